/*
 * Supplies button settings to the Adaptation base for each platform: Cupertino gets a default
 * HigSectionButtonAdaptation, and Material gets one built with a null icon and the theme's button
 * colors.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import zone.ien.hig.adaptive.Adaptation

public class SectionButtonAdaptation : Adaptation<HigSectionButtonAdaptation, M3SectionButtonAdaptation>() {

    @Composable
    override fun rememberCupertinoAdaptation(): HigSectionButtonAdaptation {
        // Has no keys, so one instance is kept while this call stays in composition.
        return remember { HigSectionButtonAdaptation() }
    }

    @Composable
    override fun rememberMaterialAdaptation(): M3SectionButtonAdaptation {
        val icon: (@Composable () -> Unit)? = null
        val colors = ButtonDefaults.buttonColors()

        // Keyed on colors, so a differing buttonColors() result builds a new holder; otherwise the
        // same instance is reused.
        return remember(colors) {
            M3SectionButtonAdaptation(
                icon = icon,
                colors = colors
            )
        }
    }

}
