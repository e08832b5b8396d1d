/*
 * Holds a dropdown menu's styling in Compose snapshot state, so composables that read these
 * properties recompose when one is reassigned. Each public property is a plain getter and setter
 * over its own private MutableState, seeded from a constructor argument. The properties therefore
 * change independently and need no call order.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class M3DropdownMenuAdaptation(
    shape: Shape,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    border: BorderStroke?,
) {
    private val shapeState = mutableStateOf(shape)
    private val containerColorState = mutableStateOf(containerColor)
    private val tonalElevationState = mutableStateOf(tonalElevation)
    private val shadowElevationState = mutableStateOf(shadowElevation)
    /**
     * Null is a valid value here and is stored as given, so clearing the border is an ordinary
     * reassignment.
     */
    private val borderState = mutableStateOf(border)

    var shape: Shape
        get() = shapeState.value
        set(value) {
            shapeState.value = value
        }

    var containerColor: Color
        get() = containerColorState.value
        set(value) {
            containerColorState.value = value
        }

    var tonalElevation: Dp
        get() = tonalElevationState.value
        set(value) {
            tonalElevationState.value = value
        }

    var shadowElevation: Dp
        get() = shadowElevationState.value
        set(value) {
            shadowElevationState.value = value
        }

    var border: BorderStroke?
        get() = borderState.value
        set(value) {
            borderState.value = value
        }
}
