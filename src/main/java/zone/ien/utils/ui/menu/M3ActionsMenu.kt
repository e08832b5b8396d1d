/*
 * A Material 3 action row: inline icon buttons for the items that fit, and a "more" button that
 * opens a dropdown with the rest. The caller owns the expanded state.
 */
package zone.ien.utils.ui.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.more_options
import zone.ien.utils.icon.ComplexIcon

/**
 * At most [maxVisibleItems] slots are used inline, the overflow button counting as one. Always-shown
 * items are inline even past the limit; if-room items fill the slots left, in list order. Items
 * with `visible = false` take no slot and are not drawn.
 */
@Composable
fun M3ActionsMenu(
    actions: List<ActionMenuItem>,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onToggle: () -> Unit,
    maxVisibleItems: Int,
) {
    val (inline, overflow) = remember(actions, maxVisibleItems) { splitActions(actions, maxVisibleItems) }

    inline.forEach { InlineAction(it) }

    if (overflow.isNotEmpty()) {
        // The dropdown anchors to the Box holding the "more" button.
        Box {
            IconButton(onClick = onToggle) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(Res.string.more_options))
            }
            DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
                overflow.forEach { item ->
                    val iconItem = item as? ActionMenuItem.IconMenuItem
                    DropdownMenuItem(
                        text = { Text(item.title) },
                        onClick = {
                            onDismissRequest()
                            item.onClick()
                        },
                        leadingIcon = iconItem?.icon?.let { icon -> { ComplexIcon(icon, null) } },
                        trailingIcon = iconItem?.takeIf { it.badge != 0 }?.let { { ItemBadge(it.badge) } },
                        enabled = iconItem?.enabled ?: true,
                    )
                }
            }
        }
    }
}

private fun splitActions(
    actions: List<ActionMenuItem>,
    maxVisibleItems: Int,
): Pair<List<ActionMenuItem.IconMenuItem>, List<ActionMenuItem>> {
    val shown = actions.filter { it.visible }
    val always = shown.count { it is ActionMenuItem.IconMenuItem.AlwaysShown }
    val ifRoom = shown.filterIsInstance<ActionMenuItem.IconMenuItem.ShownIfRoom>()
    val overflows = shown.any { it is ActionMenuItem.NeverShown } || always + ifRoom.size > maxVisibleItems
    val ifRoomSlots = (maxVisibleItems - (if (overflows) 1 else 0) - always).coerceIn(0, ifRoom.size)
    val promoted = ifRoom.take(ifRoomSlots).toSet()
    val inline = shown.filterIsInstance<ActionMenuItem.IconMenuItem>()
        .filter { it is ActionMenuItem.IconMenuItem.AlwaysShown || it in promoted }
    return inline to shown.filter { it !in inline }
}

@Composable
private fun InlineAction(item: ActionMenuItem.IconMenuItem) {
    val icon = item.icon
    if (icon == null) {
        TextButton(onClick = item.onClick, enabled = item.enabled) { Text(item.title) }
        return
    }
    IconButton(onClick = item.onClick, enabled = item.enabled) {
        if (item.badge != 0) {
            BadgedBox(badge = { ItemBadge(item.badge) }) { ComplexIcon(icon, item.title) }
        } else {
            ComplexIcon(icon, item.title)
        }
    }
}

@Composable
private fun ItemBadge(count: Int) {
    if (count > 0) Badge { Text(count.toString()) } else Badge()
}
