/*
 * Stand-in for the icon and activity-indicator parts of the Cupertino design library that this
 * library adapts to, which can't be had here. Icons are the material3 Icon at the Cupertino medium
 * size; the spinner is the material3 circular progress indicator.
 */
package zone.ien.hig

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import zone.ien.hig.theme.CupertinoTheme

object CupertinoIconDefaults {
    val mediumSize = 24.dp
}

@Composable
fun CupertinoIcon(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(icon, contentDescription, modifier.size(CupertinoIconDefaults.mediumSize), tint)
}

@Composable
fun CupertinoIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter, contentDescription, modifier.size(CupertinoIconDefaults.mediumSize), tint)
}

/** An indeterminate spinner, as large as [modifier] makes it (40 dp when unsized). */
@Composable
fun CupertinoActivityIndicator(
    modifier: Modifier = Modifier,
    color: Color = CupertinoTheme.colorScheme.label.copy(alpha = 0.6f),
) {
    CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = 2.dp)
}
