/*
 * HigTooltipBox passes its arguments straight to BaseTooltipBox and supplies HigTooltipText as the
 * tooltip slot, which draws the label as a small caption bubble using CupertinoTheme type and
 * colors.
 */
package zone.ien.utils.hig.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kyant.capsule.ContinuousRoundedRectangle
import zone.ien.hig.theme.CupertinoTheme
import zone.ien.utils.ui.view.BaseTooltipBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun HigTooltipBox(
  modifier: Modifier = Modifier,
  positioning: TooltipAnchorPosition = TooltipAnchorPosition.Below,
  isPersistent: Boolean = false,
  label: String,
  content: @Composable () -> Unit
) {
  // The slot lambda's modifier and label shadow the outer parameters, so the bubble uses whatever
  // values BaseTooltipBox passes in.
  BaseTooltipBox(
    modifier = modifier, 
    positioning = positioning, 
    isPersistent = isPersistent, 
    label = label,
    tooltip = { modifier, label ->
      HigTooltipText(modifier = modifier, label = label)
    }, 
    content = content
  )
}

@Composable
internal fun HigTooltipText(
  modifier: Modifier = Modifier,
  label: String
) {
  // Background is applied before padding, so the 4.dp inset lies inside the filled rounded shape.
  Text(
    text = label,
    style = CupertinoTheme.typography.caption1,
    modifier = modifier
      .background(
        color = CupertinoTheme.colorScheme.systemFill,
        shape = ContinuousRoundedRectangle(4.dp),
      )
      .padding(4.dp)
  )
}
