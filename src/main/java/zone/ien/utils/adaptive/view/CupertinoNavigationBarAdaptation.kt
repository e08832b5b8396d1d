/*
 * Holds the navigation bar's colors, window insets and backdrop in Compose snapshot state, so
 * assigning any of them recomposes the code that reads it. The constructor arguments only set the
 * starting values.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.kyant.backdrop.backdrops.LayerBackdrop

import zone.ien.hig.CupertinoNavigationBarColors

class CupertinoNavigationBarAdaptation(
    colors: CupertinoNavigationBarColors,
    windowInsets: WindowInsets,
    backdrop: LayerBackdrop
) {
    var colors: CupertinoNavigationBarColors by mutableStateOf(colors)
    var windowInsets: WindowInsets by mutableStateOf(windowInsets)
    /**
     * The type is inferred from the parameter as LayerBackdrop.
     */
    var backdrop by mutableStateOf(backdrop)
}
