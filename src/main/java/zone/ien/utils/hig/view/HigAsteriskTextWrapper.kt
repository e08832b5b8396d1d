package zone.ien.utils.hig.view

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import zone.ien.hig.theme.CupertinoColors
import zone.ien.hig.theme.systemRed
import zone.ien.utils.ui.view.AsteriskRow

/** Marks [content] as required in HIG style: it is followed by a "*" in the system red. */
@Composable
fun HigAsteriskTextWrapper(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    content: @Composable () -> Unit,
) {
    AsteriskRow(modifier, style, CupertinoColors.systemRed, content)
}
