/*
 * Settings of the Material 3 top app bar and scaffold, built by TopAppBarScaffoldAdaptation and
 * read by AdaptiveTopAppBarScaffold. Each property is snapshot state, so a caller's adaptation
 * lambda can reassign it and readers recompose without a new holder.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import zone.ien.utils.ui.screen.M3TopBarSize

/**
 * The constructor takes the names TopAppBarScaffoldAdaptation passes; four of them are stored under
 * the names the scaffold reads: isScrollingTint as [isScrollTint], topAppBarColors as [colors],
 * isTopBarCenterAligned as [isCenterAligned] and topBarSize as [size].
 */
@Stable
class M3TopAppBarScaffoldAdaptation(
    topBarWindowInsets: WindowInsets,
    contentWindowInsets: WindowInsets,
    isScrollingTint: Boolean,
    topAppBarColors: TopAppBarColors,
    isTopBarCenterAligned: Boolean,
    scaffoldContainerColor: Color,
    scaffoldContentColor: Color,
    topBarSize: M3TopBarSize,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    var topBarWindowInsets by mutableStateOf(topBarWindowInsets)
    var contentWindowInsets by mutableStateOf(contentWindowInsets)
    var isScrollTint by mutableStateOf(isScrollingTint)
    var colors by mutableStateOf(topAppBarColors)
    var isCenterAligned by mutableStateOf(isTopBarCenterAligned)
    var scaffoldContainerColor by mutableStateOf(scaffoldContainerColor)
    var scaffoldContentColor by mutableStateOf(scaffoldContentColor)
    var size by mutableStateOf(topBarSize)
    var scrollBehavior by mutableStateOf(scrollBehavior)
}
