/*
 * Renders a row of action buttons with an overflow dropdown. splitMenuItems sorts the caller's
 * items into those drawn inline and those sent to the overflow menu. HigActionsMenu draws the
 * inline ones inside the caller's trigger, plus an ellipsis button when anything overflows, and
 * HigActionMenu draws each inline item as a badged, tooltip-wrapped icon or a plain text button.
 * The caller owns the open state: isOpen is only read, and both the ellipsis and a dismiss call
 * onToggleOverflow. The dropdown is either a native menu built from plain item data or a composed
 * menu of MenuAction rows.
 */
package zone.ien.utils.adaptive.menu

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import org.jetbrains.compose.resources.stringResource
import zone.ien.hig.CupertinoDropdownMenu
import zone.ien.hig.CupertinoDropdownMenuNative
import zone.ien.hig.CupertinoIcon
import zone.ien.hig.CupertinoMenuItemData
import zone.ien.hig.MenuAction
import zone.ien.hig.theme.CupertinoColors
import zone.ien.hig.theme.systemRed
import zone.ien.hig.utils.rememberDefaultBackdrop
import zone.ien.utils.adaptive.view.AdaptiveDropdownBox
import zone.ien.utils.adaptive.view.AdaptiveTooltipBox
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.more_options
import zone.ien.utils.icon.ComplexIcon
import zone.ien.utils.icon.IconData
import zone.ien.utils.icon.hig.HigSystemIcons
import zone.ien.utils.icon.hig.ellipsis
import zone.ien.utils.ui.menu.ActionMenuItem

@Composable
fun HigActionMenu(item: ActionMenuItem.IconMenuItem) {
  // The alpha is animated before the visibility check, so this state keeps its composition slot
  // whether or not the item is hidden. Disabled items fade to a quarter opacity rather than
  // vanishing.
  val alpha by animateFloatAsState(
    targetValue = if (item.enabled) 1f else 0.25f,
    label = "action_alpha",
  )
  // Hidden items draw nothing; splitMenuItems leaves them out, so they take no slot.
  if (!item.visible) return

  val icon = item.icon
  if (icon != null) {
    // A badge of 0 draws nothing. A positive count such as 3 draws the text "3", and a negative
    // value draws an empty dot because the content slot is null.
    BadgedBox(
      badge = {
        if (item.badge != 0) {
          Badge(
            containerColor = CupertinoColors.systemRed,
            contentColor = Color.White,
            content = if (item.badge > 0) {
              { Text(item.badge.toString()) }
            } else {
              null
            },
          )
        }
      },
    ) {
      // The title serves as both the tooltip and the content description, so an icon-only button
      // still carries a readable label.
      AdaptiveTooltipBox(tooltipText = item.title) {
        Box(
          modifier = Modifier.clickable(
            enabled = item.enabled,
            onClick = item.onClick,
          ),
        ) {
          AnimatedContent(
            targetState = item.icon,
            label = "menu_icon",
          ) { targetIcon ->
            ComplexIcon(
              icon = targetIcon,
              contentDescription = item.title,
              modifier = Modifier.alpha(alpha),
            )
          }
        }
      }
    }
  } else {
    // Without an icon, the title text itself is the click target, with no tooltip or badge.
    Box(
      modifier = Modifier.clickable(enabled = item.enabled, onClick = item.onClick),
    ) { Text(item.title) }
  }
}

@Composable
fun HigActionsMenu(
  items: List<ActionMenuItem>,
  isOpen: Boolean,
  closeDropdown: () -> Unit,
  onToggleOverflow: () -> Unit,
  maxVisibleItems: Int,
  isNative: Boolean = false,
  trigger: @Composable (content: @Composable () -> Unit) -> Unit,
) {
  // The split is recomputed only when the item list or the limit changes, not on every
  // recomposition.
  val menuItems = remember(items, maxVisibleItems) {
    splitMenuItems(items, maxVisibleItems)
  }

  AdaptiveDropdownBox(
    expanded = isOpen,
    trigger = {
      trigger {
        // Inline items are emitted inside the caller-supplied trigger, so the caller decides their
        // layout.
        menuItems.alwaysShownItems.forEach {
          HigActionMenu(it)
        }
        // The ellipsis appears only when something overflows. It calls the toggle, so a second tap
        // closes the menu again.
        if (menuItems.overflowItems.isNotEmpty()) {
          AdaptiveTooltipBox(tooltipText = stringResource(Res.string.more_options)) {
            Box(modifier = Modifier.clickable(onClick = onToggleOverflow)) {
              CupertinoIcon(
                icon = HigSystemIcons.ellipsis,
                contentDescription = stringResource(Res.string.more_options),
              )
            }
          }
        }
      }
    },
    menuContent = {
      if (isNative) {
        val backdrop = rememberDefaultBackdrop()
        CupertinoDropdownMenuNative(
          menuItems = menuItems.overflowItems.mapNotNull {
            val painter = if (it is ActionMenuItem.IconMenuItem && it.icon != null) {
              when (val icon = it.icon) {
                is IconData.Vector -> rememberVectorPainter(icon.imageVector)
                is IconData.Paint -> icon.painter
                else -> null
              }
            } else {
              null
            }
            CupertinoMenuItemData(
              text = it.title,
              leadingIcon = painter,
              onClick = it.onClick,
            ).takeIf { _ -> it.visible }
          },
          expanded = isOpen,
          onDismissRequest = onToggleOverflow,
          menuBackdrop = backdrop,
        )
      } else {
        CupertinoDropdownMenu(
          expanded = isOpen,
          onDismissRequest = onToggleOverflow,
          menuBackdrop = rememberDefaultBackdrop(),
        ) {
          menuItems.overflowItems.forEach { item ->
            if (item.visible) {
              // The wrapper closes the dropdown before running the item's action. It is remembered
              // per closeDropdown and item, so the same lambda is reused across recompositions.
              val onItemClick = remember(closeDropdown, item) {
                {
                  closeDropdown()
                  item.onClick()
                }
              }
              MenuAction(
                onClick = onItemClick,
                leadingIcon = if (item is ActionMenuItem.IconMenuItem) {
                  item.icon?.let { { ComplexIcon(it, item.title) } }
                } else {
                  null
                },
                trailingIcon = if (item is ActionMenuItem.IconMenuItem) {
                  {
                    // Uses the same badge rule as the inline buttons: 0 shows nothing, a positive
                    // value shows the count, and a negative value shows a dot.
                    if (item.badge != 0) {
                      Badge(
                        containerColor = CupertinoColors.systemRed,
                        contentColor = Color.White,
                        content = if (item.badge > 0) {
                          { Text(item.badge.toString()) }
                        } else {
                          null
                        },
                      )
                    }
                  }
                } else {
                  null
                },
              ) {
                Text(item.title)
              }
            }
          }
        }
      }
    },
  )
}

private fun splitMenuItems(
  allItems: List<ActionMenuItem>,
  maxVisibleItems: Int,
): MenuItems {
  val items = allItems.filter { it.visible }
  // Grouping by kind keeps the order within each kind, but an always-shown item always ends up
  // ahead of if-room items, whatever their order in the input.
  val alwaysShownItems: MutableList<ActionMenuItem.IconMenuItem> = items.filterIsInstance<ActionMenuItem.IconMenuItem.AlwaysShown>().toMutableList()
  val ifRoomItems = items.filterIsInstance<ActionMenuItem.IconMenuItem.ShownIfRoom>().toMutableList()
  val overflowItems = items.filterIsInstance<ActionMenuItem.NeverShown>()

  // Account for additional overflow button if necessary
  val maxItemsShown = maxVisibleItems -
    (if (overflowItems.isNotEmpty() || alwaysShownItems.size + ifRoomItems.size > maxVisibleItems) 1 else 0)

  // Limit how many "shown if room" items we show
  val allowedIfRoomItems = maxItemsShown - alwaysShownItems.size
  // Take maxVisibleItems 3 with one AlwaysShown, three ShownIfRoom and one NeverShown item. A slot
  // is reserved for the ellipsis, so maxItemsShown is 2 and the allowance is 1. One if-room item
  // is promoted, and the overflow holds two if-room items plus the never-shown one. If
  // always-shown items alone fill the limit, the allowance is zero or negative and nothing is
  // promoted, but all always-shown items stay inline.
  if (allowedIfRoomItems > 0 && ifRoomItems.isNotEmpty()) {
    // coerceAtMost keeps the sublist end in range when the allowance exceeds the number of if-room
    // items.
    val ifRoomSubList = ifRoomItems.subList(0, allowedIfRoomItems.coerceAtMost(ifRoomItems.size))
    alwaysShownItems.addAll(ifRoomSubList)
    // Promoted items are removed here so they do not also appear in the overflow.
    ifRoomItems.removeAll(ifRoomSubList)
  }

  // Leftover if-room items come before never-shown ones in the overflow menu.
  return MenuItems(alwaysShownItems, ifRoomItems + overflowItems)
}
