/*
 * Stores a link icon's container color, tint and shape as snapshot state, so composables that read
 * them recompose when any one is reassigned.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Built by LinkIconAdaptation from the Material label-icon defaults.
 */
public class MaterialLinkIconAdaptation(
    containerColor: Color,
    tint: Color,
    shape: Shape
) {

    public var containerColor: Color by mutableStateOf(containerColor)
    public var tint: Color by mutableStateOf(tint)
    public var shape: Shape by mutableStateOf(shape)

}
