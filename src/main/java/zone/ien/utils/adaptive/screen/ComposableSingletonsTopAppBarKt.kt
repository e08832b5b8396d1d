/*
 * Holds shared composable lambdas that emit nothing, usable as no-op content.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTopAppBarKt {
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The RowScope receiver variant, which also draws nothing.
     */
    internal val emptyRowContent: @Composable (RowScope.() -> Unit) = {}
}
