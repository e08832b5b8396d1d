/*
 * Stand-in for the adaptive icon helper of the Cupertino design library that this library adapts
 * to, which can't be had here. The real helper draws an SF Symbol on iOS; this Android build has
 * no SF Symbols, so it always paints the Material vector.
 */
package zone.ien.hig.adaptive.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object AdaptiveIcons {
    /**
     * A painter for the [material] vector; a transparent painter when it gives null. The
     * [cupertino] SF Symbol name is only meaningful on iOS and is not read here.
     */
    @Composable
    fun painter(
        material: @Composable () -> ImageVector?,
        cupertino: @Composable () -> String,
    ): Painter {
        val vector = material()
        return if (vector != null) {
            rememberVectorPainter(vector)
        } else {
            remember { ColorPainter(Color.Transparent) }
        }
    }
}
