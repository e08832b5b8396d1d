/*
 * Renders asterisk text through AdaptiveWidget, which is given both a Material 3 and a HIG
 * implementation. Each one receives the same modifier, style and content unchanged.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.utils.hig.view.HigAsteriskTextWrapper
import zone.ien.utils.ui.view.M3AsteriskTextWrapper

/**
 * Wrapper Composable for asterisk text.
 *
 * on M3, uses [M3AsteriskTextWrapper]
 * on HIG, uses [HigAsteriskTextWrapper]
 *
 * @param modifier The modifier to be applied to the layout.
 * @param style The style to be applied to the text.
 * @param content The content to be displayed.
 */
@Composable
fun AsteriskTextWrapper(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    content: @Composable () -> Unit,
) {
    // Both lambdas forward identical arguments, so a new parameter must be passed through both
    // wrappers. The default style is LocalTextStyle as read where AsteriskTextWrapper is called,
    // not inside the chosen wrapper.
    AdaptiveWidget(
        material = {
            M3AsteriskTextWrapper(
                modifier = modifier,
                style = style,
                content = content,
            )
        },
        hig = {
            HigAsteriskTextWrapper(
                modifier = modifier,
                style = style,
                content = content,
            )
        },
    )
}
