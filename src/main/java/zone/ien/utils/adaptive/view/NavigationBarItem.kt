package zone.ien.utils.adaptive.view

import zone.ien.utils.icon.IconData

/**
 * One tab of [AdaptiveNavigationBar]. [selectedIcon] replaces [icon] on the selected tab where the
 * design shows a distinct selected icon; null keeps [icon].
 */
class NavigationBarItem(
    val label: String,
    val icon: IconData,
    val selectedIcon: IconData? = null,
    val onClick: () -> Unit = {},
)

/**
 * What an enclosing navigation bar provides to its items: the current selection and the callback
 * an item reports its index to when clicked.
 */
class NavigationBarState(
    val selectedTabIndex: () -> Int,
    val onTabSelected: (Int) -> Unit,
)
