/*
 * Keeps a link icon's container color, tint and shape in Compose snapshot state, so composables
 * reading a property recompose when it is reassigned.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class CupertinoLinkIconAdaptation(containerColor: Color, tint: Color, shape: Shape) {
    var containerColor by mutableStateOf<Color>(containerColor)

    var shape by mutableStateOf<Shape>(shape)

    var tint by mutableStateOf<Color>(tint)
}
