/*
 * Screen-level settings read by the scaffolds and by RootWrapper, provided per subtree.
 */
package zone.ien.utils.ui.screen

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Whether RootWrapper pads its content above the keyboard. */
val LocalEnableImePadding: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/** Switches [LocalEnableImePadding] at the nearest RootWrapper; outside one it does nothing. */
val LocalSetEnableImePadding: ProvidableCompositionLocal<(Boolean) -> Unit> =
    compositionLocalOf { {} }

/** Whether the Cupertino top bar centres its title. */
val LocalIsHigTopBarCenterAligned: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/** Whether the Cupertino scaffold shows the large navigation title. */
val LocalHigShowNavTitle: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/** Whether the Material top bar takes its scrolled container colour while content is scrolled. */
val LocalIsScrollTint: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/** Whether the small Material top bar centres its title. */
val LocalIsM3TopBarCenterAligned: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** Which Material top bar the scaffold draws. */
val LocalM3TopBarSize: ProvidableCompositionLocal<M3TopBarSize> =
    compositionLocalOf { M3TopBarSize.Small }
