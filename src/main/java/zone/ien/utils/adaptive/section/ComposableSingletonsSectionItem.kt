/*
 * Holds shared composable lambdas for section items: several empty slots, one that draws the
 * Cupertino label chevron, and one that draws an indeterminate linear progress indicator. Each is
 * built once with the object, so every use passes the same lambda instance.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import zone.ien.hig.section.CupertinoSectionDefaults

/** ComposableSingletons utilities for composable lambdas used in SectionItem. */
internal object ComposableSingletonsSectionItem {
    // Empty composable blocks.
    val lambda255: @Composable () -> Unit = {}
    val lambda320: @Composable () -> Unit = {}

    val lambda741: @Composable () -> Unit = {
        CupertinoSectionDefaults.LabelChevron()
    }

    val lambda886: @Composable () -> Unit = {}

    // Indeterminate progress indicator.
    val lambda1045: @Composable () -> Unit = {
        LinearProgressIndicator()
    }
    val lambda1043: @Composable () -> Unit = {}
    val lambda1053: @Composable () -> Unit = {}
}
