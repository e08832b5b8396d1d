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
    val emptyContent: @Composable () -> Unit = {}
    val emptyContent2: @Composable () -> Unit = {}

    val labelChevron: @Composable () -> Unit = {
        CupertinoSectionDefaults.LabelChevron()
    }

    val emptyContent3: @Composable () -> Unit = {}

    // Indeterminate progress indicator.
    val linearProgressIndicator: @Composable () -> Unit = {
        LinearProgressIndicator()
    }
    val emptyContent4: @Composable () -> Unit = {}
    val emptyContent5: @Composable () -> Unit = {}
}
