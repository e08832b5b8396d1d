/*
 * Holds shared composable lambdas for section items: five that draw nothing, one that draws a
 * linear progress indicator, and one that draws the section label chevron.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.Composable
import zone.ien.hig.section.CupertinoSectionDefaults
import zone.ien.utils.ui.feedback.IenLinearProgressIndicator

internal object ComposableSingletons {
    internal object SectionItemKt {
        /**
         * Each empty lambda is a separate mutable property, so reassigning one leaves the others
         * unchanged.
         */
        var emptyContent: @Composable () -> Unit = {}

        var emptyContent2: @Composable () -> Unit = {}

        var emptyContent3: @Composable () -> Unit = {}

        var emptyContent4: @Composable () -> Unit = {}

        var emptyContent5: @Composable () -> Unit = {}

        var linearProgressIndicator: @Composable () -> Unit = {
            IenLinearProgressIndicator()
        }

        var labelChevron: @Composable () -> Unit = {
            CupertinoSectionDefaults.LabelChevron()
        }
    }
}
