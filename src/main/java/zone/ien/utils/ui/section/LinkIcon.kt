/*
 * Settings-style link icons in Material 3: a small tinted glyph or short text on a filled, clipped
 * tile.
 */
package zone.ien.utils.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The Material tile colours and shape, read from the current theme. */
object MaterialLabelIconDefaults {
    val containerColor: Color
        @Composable get() = MaterialTheme.colorScheme.primary

    val tint: Color
        @Composable get() = MaterialTheme.colorScheme.onPrimary

    val shape: Shape
        @Composable get() = MaterialTheme.shapes.small
}

// Clip before background so the fill follows the shape; the 24dp glyph sits inside 6dp padding.
private fun Modifier.linkTile(containerColor: Color, shape: Shape): Modifier =
    clip(shape).background(containerColor).padding(6.dp).size(24.dp)

@Composable
fun M3LinkIcon(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialLabelIconDefaults.containerColor,
    tint: Color = MaterialLabelIconDefaults.tint,
    shape: Shape = MaterialLabelIconDefaults.shape,
    contentDescription: String? = null,
) {
    Icon(icon, contentDescription, modifier.linkTile(containerColor, shape), tint)
}

@Composable
fun M3LinkIcon(
    icon: Painter,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialLabelIconDefaults.containerColor,
    tint: Color = MaterialLabelIconDefaults.tint,
    shape: Shape = MaterialLabelIconDefaults.shape,
    contentDescription: String? = null,
) {
    Icon(icon, contentDescription, modifier.linkTile(containerColor, shape), tint)
}

/** The same tile holding short text, such as a letter or a number, centred. */
@Composable
fun M3LinkIconText(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialLabelIconDefaults.containerColor,
    tint: Color = MaterialLabelIconDefaults.tint,
    shape: Shape = MaterialLabelIconDefaults.shape,
) {
    Text(
        text = text,
        modifier = modifier.linkTile(containerColor, shape).wrapContentHeight(Alignment.CenterVertically, true),
        color = tint,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
