package zone.ien.utils.ui.view

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Marks [content] as required: it is followed by a "*" in the theme's error colour. */
@Composable
fun M3AsteriskTextWrapper(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    content: @Composable () -> Unit,
) {
    AsteriskRow(modifier, style, MaterialTheme.colorScheme.error, content)
}

/**
 * [content] with [style] as its text style, then an asterisk in the same style and
 * [asteriskColor]; shared by the Material and HIG wrappers.
 */
@Composable
internal fun AsteriskRow(
    modifier: Modifier,
    style: TextStyle,
    asteriskColor: Color,
    content: @Composable () -> Unit,
) {
    Row(modifier) {
        CompositionLocalProvider(LocalTextStyle provides style, content = content)
        Text(text = "*", color = asteriskColor, style = style)
    }
}
