/*
 * Gives the Adaptation base section item settings for each platform: Cupertino hides leading and
 * supporting content and uses the Cupertino section padding, while Material takes its colors from
 * M3SectionLinkDefault.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import zone.ien.hig.adaptive.Adaptation
import zone.ien.hig.section.CupertinoSectionDefaults
import zone.ien.utils.ui.section.M3SectionLinkDefault

public class SectionItemAdaptation : Adaptation<HigSectionItemAdaptation, M3SectionItemAdaptation>() {

    @Composable
    override fun rememberCupertinoAdaptation(): HigSectionItemAdaptation {
        val showLeadingContent = false
        val showSupportingContent = false
        val paddingValues = CupertinoSectionDefaults.paddingValues

        // Keyed only on paddingValues, because the two flags are constant false and cannot change
        // the remembered result.
        return remember(paddingValues) {
            HigSectionItemAdaptation(
                showLeadingContent = showLeadingContent,
                showSupportingContent = showSupportingContent,
                paddingValues = paddingValues
            )
        }
    }

    @Composable
    override fun rememberMaterialAdaptation(): M3SectionItemAdaptation {
        val colors = M3SectionLinkDefault.colors()

        // Rebuilds the holder only when colors() returns a value that is not equal to the previous
        // one.
        return remember(colors) {
            M3SectionItemAdaptation(
                colors = colors
            )
        }
    }

}
