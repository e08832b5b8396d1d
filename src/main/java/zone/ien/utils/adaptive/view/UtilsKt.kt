package zone.ien.utils.adaptive.view

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.utils.hig.view.HigAsteriskTextWrapper
import zone.ien.utils.ui.view.IenAsteriskTextWrapper

/**
 * Both branches receive the same modifier, style and content, so a caller gets one wrapper API
 * whichever design system the adaptive widget picks.
 */
@Composable
fun AsteriskTextWrapper(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    content: @Composable () -> Unit,
) {
    // Argument order matters: the first lambda is the Ien variant, the second the HIG variant;
    // swapping them swaps the rendered look.
    AdaptiveWidget(
        { IenAsteriskTextWrapper(modifier, style, content) },
        { HigAsteriskTextWrapper(modifier, style, content) }
    )
}
