/*
 * Screen-wide defaults for AdaptiveTopAppBarScaffold and TopAppBarScaffoldAdaptation.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import zone.ien.hig.adaptive.AdaptationScope

/**
 * An adaptation lambda applied by every AdaptiveTopAppBarScaffold below it that is given none of
 * its own; null applies nothing.
 */
val LocalTopBarScaffoldAdaptation:
    ProvidableCompositionLocal<(AdaptationScope<HigTopAppBarScaffoldAdaptation, M3TopAppBarScaffoldAdaptation>.() -> Unit)?> =
    compositionLocalOf { null }

/** Whether the Cupertino top bar adapts its tint to the content behind it. */
val LocalIsBackgroundAdaptive: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/**
 * Whether the Cupertino top bar draws its gradient background; together with a scrolled content it
 * turns the bar's large-title mode on.
 */
val LocalIsBackgroundGradient: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }
