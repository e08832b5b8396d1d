/*
 * Builds the top app bar and scaffold settings for a screen in two forms: a Cupertino-style
 * HigTopAppBarScaffoldAdaptation and a Material 3 M3TopAppBarScaffoldAdaptation. Each method reads
 * platform defaults, theme colours and screen-level composition locals, then wraps them in one
 * remembered object. Both methods must run inside composition, because they read CompositionLocals
 * and create remembered state.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import zone.ien.hig.CupertinoScaffoldDefaults
import zone.ien.hig.CupertinoTopAppBarDefaults
import zone.ien.hig.adaptive.Adaptation
import zone.ien.hig.utils.rememberDefaultBackdrop
import zone.ien.utils.ui.screen.LocalIsHigTopBarCenterAligned
import zone.ien.utils.ui.screen.LocalHigShowNavTitle
import zone.ien.utils.ui.screen.LocalIsScrollTint
import zone.ien.utils.ui.screen.LocalIsM3TopBarCenterAligned
import zone.ien.utils.ui.screen.LocalM3TopBarSize

/**
 * Supplies one remember method for each type argument of Adaptation: the Cupertino method returns
 * the first type and the Material method returns the second.
 */
class TopAppBarScaffoldAdaptation: Adaptation<
        HigTopAppBarScaffoldAdaptation,
        M3TopAppBarScaffoldAdaptation
        >() {
    @Composable
    override fun rememberCupertinoAdaptation(): HigTopAppBarScaffoldAdaptation {
        // Every input is read before remember so that it is re-read on each recomposition and can
        // serve as a key. Reading inputs inside the lambda would freeze their first values.
        val topBarWindowInsets = CupertinoTopAppBarDefaults.windowInsets
        val contentWindowInsets = CupertinoScaffoldDefaults.contentWindowInsets
        val isTopBarCenterAligned = LocalIsHigTopBarCenterAligned.current
        val isBackgroundAdaptive = LocalIsBackgroundAdaptive.current
        val isBackgroundGradient = LocalIsBackgroundGradient.current
        val backdrop = rememberDefaultBackdrop()
        // This value is always true, so it is left out of the remember keys because it can never
        // change the result.
        val isDropdownNative = true
        val topAppBarColors = CupertinoTopAppBarDefaults.topAppBarColors()
        val scaffoldContainerColor = MaterialTheme.colorScheme.background
        // The content colour is derived from the background, so a theme change alters both keys
        // together.
        val scaffoldContentColor = contentColorFor(scaffoldContainerColor)
        // The scroll state is itself remembered, so it keeps its position across recompositions
        // and does not rebuild the settings object on its own.
        val scrollableState = rememberScrollState()
        val showNavTitle = LocalHigShowNavTitle.current
        // If any key differs from the last composition, a new object is built. For example, if the
        // HIG centre-alignment local flips from false to true, a new object is created. Otherwise
        // the previous instance is returned unchanged.
        return remember(
            topBarWindowInsets,
            contentWindowInsets,
            backdrop,
            isTopBarCenterAligned,
            isBackgroundAdaptive,
            isBackgroundGradient,
            topAppBarColors,
            scaffoldContainerColor,
            scaffoldContentColor,
            scrollableState,
            showNavTitle,
        ) {
            HigTopAppBarScaffoldAdaptation(
                topBarWindowInsets = topBarWindowInsets,
                contentWindowInsets = contentWindowInsets,
                isTopBarCenterAligned = isTopBarCenterAligned,
                isBackgroundAdaptive = isBackgroundAdaptive,
                isBackgroundGradient = isBackgroundGradient,
                backdrop = backdrop,
                isDropdownNative = isDropdownNative,
                topAppBarColors = topAppBarColors,
                scaffoldContainerColor = scaffoldContainerColor,
                scaffoldContentColor = scaffoldContentColor,
                scrollableState = scrollableState,
                showNavTitle = showNavTitle,
            )
        }
    }

    @Composable
    override fun rememberMaterialAdaptation(): M3TopAppBarScaffoldAdaptation {
        // The Material path has no backdrop, gradient or dropdown settings. Instead it carries a
        // scroll-tint flag, a bar size and a scroll behaviour.
        val topBarWindowInsets = TopAppBarDefaults.windowInsets
        val contentWindowInsets = ScaffoldDefaults.contentWindowInsets
        val isScrollingTint = LocalIsScrollTint.current
        val topAppBarColors = TopAppBarDefaults.topAppBarColors()
        val isTopBarCenterAligned = LocalIsM3TopBarCenterAligned.current
        val scaffoldContainerColor = MaterialTheme.colorScheme.background
        val scaffoldContentColor = contentColorFor(scaffoldContainerColor)
        val topBarSize = LocalM3TopBarSize.current
        // The pinned behaviour keeps the bar fixed while content scrolls. Because it is a key, a
        // new behaviour instance rebuilds the settings object.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        // This uses the same keying as the Cupertino path: changed inputs produce a fresh object,
        // and unchanged inputs reuse the old one.
        return remember(
            topBarWindowInsets,
            contentWindowInsets,
            isScrollingTint,
            topAppBarColors,
            isTopBarCenterAligned,
            scaffoldContainerColor,
            scaffoldContentColor,
            topBarSize,
            scrollBehavior,
        ) {
            M3TopAppBarScaffoldAdaptation(
                topBarWindowInsets = topBarWindowInsets,
                contentWindowInsets = contentWindowInsets,
                isScrollingTint = isScrollingTint,
                topAppBarColors = topAppBarColors,
                isTopBarCenterAligned = isTopBarCenterAligned,
                scaffoldContainerColor = scaffoldContainerColor,
                scaffoldContentColor = scaffoldContentColor,
                topBarSize = topBarSize,
                scrollBehavior = scrollBehavior,
            )
        }
    }
}
