/*
 * A Material 3 navigation bar whose items learn the selected tab from the bar, so each item only
 * needs its own index.
 */
package zone.ien.utils.ui.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Immutable
data class CustomNavigationBarColors(
    val containerColor: Color,
    val contentColor: Color,
    val selectedIconColor: Color,
    val selectedTextColor: Color,
    val indicatorColor: Color,
    val unselectedIconColor: Color,
    val unselectedTextColor: Color,
)

/**
 * colors() is composable because its defaults read MaterialTheme. contentColor follows
 * containerColor by default, so overriding only the container still gives readable content. Bar
 * and item colours are bundled into one value that is passed once to the bar.
 */
object CustomNavigationBarDefaults {
    /** Material 3 navigation bar colours from the current theme. */
    @Composable
    fun colors(
        containerColor: Color = NavigationBarDefaults.containerColor,
        contentColor: Color = contentColorFor(containerColor),
        selectedIconColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        selectedTextColor: Color = MaterialTheme.colorScheme.onSurface,
        indicatorColor: Color = MaterialTheme.colorScheme.secondaryContainer,
        unselectedIconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        unselectedTextColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ): CustomNavigationBarColors = CustomNavigationBarColors(
        containerColor = containerColor,
        contentColor = contentColor,
        selectedIconColor = selectedIconColor,
        selectedTextColor = selectedTextColor,
        indicatorColor = indicatorColor,
        unselectedIconColor = unselectedIconColor,
        unselectedTextColor = unselectedTextColor,
    )
}

/** What a [CustomNavigationBar] tells its items: the selected index (-1 for none) and the colours. */
private class CustomNavigationBarState(val selectedIndex: Int, val colors: CustomNavigationBarColors)

/**
 * The default is null, so an item placed outside any CustomNavigationBar is never selected and
 * uses the default colours. compositionLocalOf makes readers recompose when a new state is
 * provided.
 */
private val LocalCustomNavigationBarState = compositionLocalOf<CustomNavigationBarState?> { null }

/**
 * [selectedTabIndex] outside `0 until tabsCount` selects no item.
 */
@Composable
fun CustomNavigationBar(
    modifier: Modifier = Modifier,
    colors: CustomNavigationBarColors = CustomNavigationBarDefaults.colors(),
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    selectedTabIndex: Int,
    tabsCount: Int,
    content: @Composable RowScope.() -> Unit,
) {
    // Clamps out-of-range selections. For example, with tabsCount 3, index 1 stays 1, while 3 or
    // -5 become -1, which matches no item whose index lies in 0 until 3.
    val selected = if (selectedTabIndex in 0 until tabsCount) selectedTabIndex else -1
    // Wrapping NavigationBar lets every item in content read this bar's state. A new state object
    // is built on each composition, so changes to the index or colours reach the items.
    CompositionLocalProvider(LocalCustomNavigationBarState provides CustomNavigationBarState(selected, colors)) {
        NavigationBar(
            modifier = modifier,
            containerColor = colors.containerColor,
            contentColor = colors.contentColor,
            windowInsets = windowInsets,
            content = content,
        )
    }
}

/** One tab of a [CustomNavigationBar]; it is selected when [index] is the bar's selected index. */
@Composable
fun RowScope.CustomNavigationBarItem(
    index: Int,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
) {
    // The item's selection comes from the nearest enclosing bar, not from a parameter.
    val state = LocalCustomNavigationBarState.current
    // With no enclosing bar, a fresh default colour set is built from the theme.
    val colors = state?.colors ?: CustomNavigationBarDefaults.colors()
    // When state is null, null == index is false, so an orphan item is shown unselected.
    NavigationBarItem(
        selected = state?.selectedIndex == index,
        onClick = onClick,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = colors.selectedIconColor,
            selectedTextColor = colors.selectedTextColor,
            indicatorColor = colors.indicatorColor,
            unselectedIconColor = colors.unselectedIconColor,
            unselectedTextColor = colors.unselectedTextColor,
        ),
    )
}
