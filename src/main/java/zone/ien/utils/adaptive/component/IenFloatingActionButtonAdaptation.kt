/*
 * Holds a floating action button's size, style, shape and interaction source as Compose snapshot
 * state, and each property can be read and reassigned on its own. Constructor arguments only set
 * the starting values.
 */
package zone.ien.utils.adaptive.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Shape
import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.interactive.IenButtonState
import zone.ien.utils.ui.interactive.IenButtonVariant
import zone.ien.utils.ui.interactive.IenFabSize

class IenFloatingActionButtonAdaptation(
    size: IenFabSize,
    variant: IenButtonVariant,
    tone: IenSemanticTone,
    state: IenButtonState,
    shape: Shape,
    interactionSource: MutableInteractionSource,
) {
    var size by mutableStateOf(size)
    var variant by mutableStateOf(variant)
    var tone by mutableStateOf(tone)
    var state by mutableStateOf(state)
    var shape by mutableStateOf(shape)
    /**
     * Assigning a new source replaces the whole object, so any composition that read this property
     * recomposes and sees the new source.
     */
    var interactionSource by mutableStateOf(interactionSource)
}
