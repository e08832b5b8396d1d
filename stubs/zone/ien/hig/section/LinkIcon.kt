/*
 * Stand-in for the settings-style link icon of the Cupertino design library that this library
 * adapts to, which can't be had here: a rounded tile in a colour with a tinted icon on it, built
 * from foundation and the material3 Icon.
 */
package zone.ien.hig.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.kyant.capsule.ContinuousRoundedRectangle
import zone.ien.hig.CupertinoIconDefaults
import zone.ien.hig.theme.CupertinoTheme

object CupertinoLabelIconDefaults {
    val containerColor: Color
        @Composable @ReadOnlyComposable get() = CupertinoTheme.colorScheme.accent
    val tint: Color get() = Color.White
    val shape: Shape get() = ContinuousRoundedRectangle(7.dp)
}

@Composable
fun CupertinoLinkIcon(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    containerColor: Color = CupertinoLabelIconDefaults.containerColor,
    tint: Color = CupertinoLabelIconDefaults.tint,
    shape: Shape = CupertinoLabelIconDefaults.shape,
    contentDescription: String? = null,
) {
    LinkIconTile(modifier, containerColor, shape) {
        Icon(icon, contentDescription, Modifier.size(CupertinoIconDefaults.mediumSize), tint)
    }
}

@Composable
fun CupertinoLinkIcon(
    icon: Painter,
    modifier: Modifier = Modifier,
    containerColor: Color = CupertinoLabelIconDefaults.containerColor,
    tint: Color = CupertinoLabelIconDefaults.tint,
    shape: Shape = CupertinoLabelIconDefaults.shape,
    contentDescription: String? = null,
) {
    LinkIconTile(modifier, containerColor, shape) {
        Icon(icon, contentDescription, Modifier.size(CupertinoIconDefaults.mediumSize), tint)
    }
}

/** The tile: clipped to [shape], filled with [containerColor], 6 dp around the icon. */
@Composable
private fun LinkIconTile(
    modifier: Modifier,
    containerColor: Color,
    shape: Shape,
    icon: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.clip(shape).background(containerColor).padding(6.dp),
        contentAlignment = Alignment.Center,
    ) { icon() }
}
