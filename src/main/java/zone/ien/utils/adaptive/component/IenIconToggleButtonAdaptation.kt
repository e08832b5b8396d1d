/*
 * Holds an icon toggle button's size and state, plus its toggle-specific shapes, variants and
 * colors objects, as Compose state that can be set one property at a time.
 */
package zone.ien.utils.adaptive.component

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import zone.ien.utils.ui.interactive.IenButtonSize
import zone.ien.utils.ui.interactive.IenButtonState
import zone.ien.utils.ui.interactive.IenToggleButtonColors
import zone.ien.utils.ui.interactive.IenToggleButtonShapes
import zone.ien.utils.ui.interactive.IenToggleButtonVariants

@Stable
class IenIconToggleButtonAdaptation(
    size: IenButtonSize,
    state: IenButtonState,
    shapes: IenToggleButtonShapes,
    variants: IenToggleButtonVariants,
    colors: IenToggleButtonColors,
) {
    /**
     * Each assignment notifies readers in composition, and reading one property subscribes only to
     * that property.
     */
    var size by mutableStateOf(size)
    var state by mutableStateOf(state)
    var shapes by mutableStateOf(shapes)
    var variants by mutableStateOf(variants)
    var colors by mutableStateOf(colors)
}
