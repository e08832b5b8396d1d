/*
 * Wraps the anchor content in a tooltip drawn by one of two designs. AdaptiveWidget receives a
 * Material 3 branch and a HIG branch, and both get the same text and content lambda, so the caller
 * writes the anchor only once.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.utils.hig.view.HigTooltipBox

/**
 * Shows [tooltipText] below [content] on long press: a Material plain tooltip, or the
 * Cupertino-styled one of [HigTooltipBox].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdaptiveTooltipBox(
    tooltipText: String,
    content: @Composable () -> Unit,
) {
    // The Material branch creates its tooltip state and Below position provider inside its own
    // lambda, so they are remembered only where that branch is composed.
    AdaptiveWidget(
        material = {
            TooltipBox(
                positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below),
                tooltip = { PlainTooltip { Text(tooltipText) } },
                state = rememberTooltipState(),
                content = content,
            )
        },
        hig = {
            HigTooltipBox(label = tooltipText, content = content)
        },
    )
}
