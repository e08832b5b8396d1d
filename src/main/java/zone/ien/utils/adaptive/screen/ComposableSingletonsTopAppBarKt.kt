/*
 * Holds shared composable lambdas that emit nothing, usable as no-op content.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTopAppBarKt {
    internal val lambda213736748: @Composable () -> Unit = {}

    /**
     * The RowScope receiver variant, which also draws nothing.
     */
    internal val lambda863740430: @Composable (RowScope.() -> Unit) = {}
}
