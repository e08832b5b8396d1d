package zone.ien.utils.adaptive.menu

import zone.ien.utils.ui.menu.ActionMenuItem

/**
 * The result of splitting a menu: the items drawn inline (always-shown ones first, then the
 * if-room ones that fit) and the items left for the overflow dropdown.
 */
internal data class MenuItems(
    val alwaysShownItems: List<ActionMenuItem.IconMenuItem>,
    val overflowItems: List<ActionMenuItem>,
)
