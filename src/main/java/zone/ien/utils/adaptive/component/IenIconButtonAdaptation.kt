/*
 * Keeps an icon button's size, variant, tone, state, shape and colors in Compose mutable state so
 * each can be changed after creation.
 */
package zone.ien.utils.adaptive.component

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Shape
import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.interactive.IenButtonColors
import zone.ien.utils.ui.interactive.IenButtonSize
import zone.ien.utils.ui.interactive.IenButtonState
import zone.ien.utils.ui.interactive.IenButtonVariant

/**
 * Marked stable, so Compose may skip recomposing callers that receive the same instance, because
 * every change goes through the state-backed properties below.
 */
@Stable
class IenIconButtonAdaptation(
    size: IenButtonSize,
    variant: IenButtonVariant,
    tone: IenSemanticTone,
    state: IenButtonState,
    shape: Shape,
    colors: IenButtonColors,
) {
    var size by mutableStateOf(size)
    var variant by mutableStateOf(variant)
    var tone by mutableStateOf(tone)
    var state by mutableStateOf(state)
    var shape by mutableStateOf(shape)
    var colors by mutableStateOf(colors)
}
