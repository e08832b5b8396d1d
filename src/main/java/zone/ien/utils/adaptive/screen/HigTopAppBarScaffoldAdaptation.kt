/*
 * Settings of the Cupertino top app bar and scaffold, built by TopAppBarScaffoldAdaptation and read
 * by AdaptiveTopAppBarScaffold. Each property is snapshot state, so a caller's adaptation lambda can
 * reassign it and readers recompose without a new holder.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.kyant.backdrop.backdrops.LayerBackdrop
import zone.ien.hig.CupertinoTopAppBarColors

/**
 * The constructor takes the names TopAppBarScaffoldAdaptation passes; two of them are stored under
 * the names the scaffold reads: isTopBarCenterAligned as [isCenterAligned] and topAppBarColors as
 * [colors]. [scrollableState] is what the large-title rule watches; a caller hands in the state of
 * its scrolling content here (a ScrollState, LazyListState or LazyGridState).
 */
@Stable
class HigTopAppBarScaffoldAdaptation(
    topBarWindowInsets: WindowInsets,
    contentWindowInsets: WindowInsets,
    isTopBarCenterAligned: Boolean,
    isBackgroundAdaptive: Boolean,
    isBackgroundGradient: Boolean,
    backdrop: LayerBackdrop,
    isDropdownNative: Boolean,
    topAppBarColors: CupertinoTopAppBarColors,
    scaffoldContainerColor: Color,
    scaffoldContentColor: Color,
    scrollableState: ScrollableState?,
    showNavTitle: Boolean,
) {
    var topBarWindowInsets by mutableStateOf(topBarWindowInsets)
    var contentWindowInsets by mutableStateOf(contentWindowInsets)
    var isCenterAligned by mutableStateOf(isTopBarCenterAligned)
    var isBackgroundAdaptive by mutableStateOf(isBackgroundAdaptive)
    var isBackgroundGradient by mutableStateOf(isBackgroundGradient)
    var backdrop by mutableStateOf(backdrop)
    var isDropdownNative by mutableStateOf(isDropdownNative)
    var colors by mutableStateOf(topAppBarColors)
    var scaffoldContainerColor by mutableStateOf(scaffoldContainerColor)
    var scaffoldContentColor by mutableStateOf(scaffoldContentColor)
    var scrollableState by mutableStateOf(scrollableState)
    var showNavTitle by mutableStateOf(showNavTitle)
}
