/*
 * Keeps an icon's container color, tint and shape as three separate Compose state values, so each
 * can change on its own.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class IenLinkIconAdaptation(
    containerColor: Color,
    tint: Color,
    shape: Shape,
) {
    /**
     * Reading one property subscribes only to that property's changes.
     */
    var containerColor by mutableStateOf(containerColor)
    var tint by mutableStateOf(tint)
    var shape by mutableStateOf(shape)
}
