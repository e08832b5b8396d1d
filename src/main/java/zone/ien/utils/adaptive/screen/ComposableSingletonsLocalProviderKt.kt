/*
 * Keeps shared composable lambdas that set centerAligned to true on top app bar adaptation
 * receivers.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.runtime.Composable

object ComposableSingletonsLocalProviderKt {
    internal val centerAlignTopAppBar: @Composable (M3TopAppBarAdaptation.() -> Unit) = {
        centerAligned = true
    }

    /**
     * Sets the same flag for the scaffold variant of the adaptation.
     */
    internal val centerAlignTopAppBarScaffold: @Composable (M3TopAppBarScaffoldAdaptation.() -> Unit) = {
        centerAligned = true
    }
}
