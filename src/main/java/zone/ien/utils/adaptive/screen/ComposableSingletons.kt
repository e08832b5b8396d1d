/*
 * Holds two stored composable lambdas; each takes an adaptation object and calls
 * setCenterAligned(true) on it.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.runtime.Composable

object ComposableSingletons {
    internal val centerAlignTopAppBar: @Composable (IenTopAppBarAdaptation) -> Unit = { adaptation ->
        adaptation.setCenterAligned(true)
    }

    /**
     * Same body as centerAlignTopAppBar, but typed for IenTopAppBarScaffoldAdaptation.
     */
    internal val centerAlignTopAppBarScaffold: @Composable (IenTopAppBarScaffoldAdaptation) -> Unit = { adaptation ->
        adaptation.setCenterAligned(true)
    }
}
