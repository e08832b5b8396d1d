package zone.ien.utils.ui.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [tooltip] with [label] beside [content] on long press or hover, placed at [positioning].
 * A persistent tooltip stays until dismissed; otherwise it hides by itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseTooltipBox(
    modifier: Modifier = Modifier,
    positioning: TooltipAnchorPosition = TooltipAnchorPosition.Above,
    isPersistent: Boolean = false,
    label: String,
    tooltip: @Composable (Modifier, String) -> Unit,
    content: @Composable () -> Unit,
) {
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(positioning),
        tooltip = { tooltip(Modifier, label) },
        state = rememberTooltipState(isPersistent = isPersistent),
        modifier = modifier,
        content = content,
    )
}
