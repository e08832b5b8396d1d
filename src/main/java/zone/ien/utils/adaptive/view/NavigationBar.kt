/*
 * Draws a bottom tab bar as either a Material 3 bar or a Cupertino bar, choosing between them
 * through AdaptiveWidget. The public entry point either turns each NavigationBarItem into
 * CupertinoNavigationBarItemData with painters for the native path, or builds one
 * AdaptiveNavigationBarItem per item for the composable path. Both private helpers publish a
 * NavigationBarState that holds the selection getter and the selection callback through
 * LocalNavigationBarState. AdaptiveNavigationBarItem reads that state so that a click on a child
 * item reports its index back to the enclosing bar. The selected index travels as a lambda to the
 * Cupertino bars, while the Material bar gets it as an already evaluated Int.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import zone.ien.hig.CupertinoNavigationBarItemData
import zone.ien.hig.CupertinoNavigationBar
import zone.ien.hig.CupertinoNavigationBarItem
import zone.ien.hig.CupertinoNavigationBarNative
import zone.ien.hig.adaptive.AdaptationScope
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.hig.adaptive.ExperimentalAdaptiveApi
import zone.ien.hig.adaptive.Theme
import zone.ien.hig.adaptive.currentTheme
import zone.ien.utils.icon.ComplexIcon
import zone.ien.utils.icon.IconData
import zone.ien.utils.ui.view.CustomNavigationBar
import zone.ien.utils.ui.view.CustomNavigationBarItem

/**
 * Defaults to null, so an AdaptiveNavigationBarItem placed outside these bars finds no state, and
 * a click on it runs only its own onClick.
 */
public val LocalNavigationBarState: ProvidableCompositionLocal<NavigationBarState?> = compositionLocalOf { null }

/**
 * A tab's index is its position in items. isNative picks the painter-based path or the path built
 * from composable items, and the same adaptation spec is passed to whichever one runs.
 */
@Composable
public fun AdaptiveNavigationBar(
    modifier: Modifier = Modifier,
    selectedTabIndex: () -> Int,
    onTabSelected: (Int) -> Unit,
    adaptation: AdaptationScope<CupertinoNavigationBarAdaptation, MaterialNavigationBarAdaptation>.() -> Unit = {},
    isNative: Boolean = true,
    items: List<NavigationBarItem>,
) {
    if (isNative) {
        // The native bar takes painters, so vector icons are turned into remembered painters here,
        // while Paint icons pass through unchanged.
        val converted = items.map { navItem ->
            CupertinoNavigationBarItemData(
                label = navItem.label,
                icon = when (val icon = navItem.icon) {
                    is IconData.Vector -> rememberVectorPainter(icon.imageVector)
                    is IconData.Paint -> icon.painter
                },
                selectedIcon = when (val selectedIcon = navItem.selectedIcon) {
                    // A missing selected icon stays null; the Material branch of the native helper
                    // then falls back to the plain icon.
                    null -> null
                    is IconData.Vector -> rememberVectorPainter(selectedIcon.imageVector)
                    is IconData.Paint -> selectedIcon.painter
                },
                onClick = navItem.onClick,
            )
        }

        AdaptiveNavigationBarNative(
            modifier = modifier,
            selectedTabIndex = selectedTabIndex,
            onTabSelected = onTabSelected,
            adaptation = adaptation,
            items = converted
        )
    } else {
        AdaptiveNavigationBar(
            modifier = modifier,
            selectedTabIndex = selectedTabIndex,
            onTabSelected = onTabSelected,
            adaptation = adaptation,
            tabsCount = items.size,
            content = {
                for (index in items.indices) {
                    // The selection lambda is read inside the content lambda, so each item's
                    // selected state comes from whatever index the getter returns when this
                    // content composes.
                    val isSelected = selectedTabIndex() == index
                    val navItem = items[index]
                    AdaptiveNavigationBarItem(
                        index = index,
                        onClick = navItem.onClick,
                        icon = {
                            ComplexIcon(
                                icon = when {
                                    // The selected icon is used only when the tab is selected and
                                    // the theme is Material 3. For example, a selected tab under
                                    // the Cupertino theme still shows navItem.icon, and a selected
                                    // Material 3 tab with no selectedIcon also falls back to
                                    // navItem.icon.
                                    !isSelected || currentTheme != Theme.Material3 -> navItem.icon
                                    else -> navItem.selectedIcon ?: navItem.icon
                                }
                            )
                        },
                        label = {
                            Text(navItem.label)
                        }
                    )
                }
            })
    }
}

@ExperimentalAdaptiveApi
@Composable
private fun AdaptiveNavigationBar(
    modifier: Modifier = Modifier,
    selectedTabIndex: () -> Int,
    onTabSelected: (Int) -> Unit,
    tabsCount: Int,
    adaptation: AdaptationScope<CupertinoNavigationBarAdaptation, MaterialNavigationBarAdaptation>.() -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    // A new NavigationBarState wrapping the caller's lambdas is provided around the whole widget,
    // so item composables inside content can report clicks through it.
    CompositionLocalProvider(
        LocalNavigationBarState provides NavigationBarState(selectedTabIndex, onTabSelected)
    ) {
        // The adaptation object is remembered so the same instance survives recomposition, and it
        // is handed to AdaptiveWidget together with the caller's adaptSpec lambda.
        val adaptationObject = remember { NavigationBarAdaptation() }
        // The Material bar receives selectedTabIndex() evaluated to an Int at composition time,
        // while the Cupertino bar receives the lambda and onTabSelected directly.
        AdaptiveWidget(
            adaptation = adaptationObject,
            adaptSpec = adaptation,
            material3 = {
                CustomNavigationBar(
                    modifier = modifier,
                    colors = it.colors,
                    windowInsets = it.windowInsets,
                    selectedTabIndex = selectedTabIndex(),
                    tabsCount = tabsCount,
                    content = content
                )
            },
            cupertino = {
                CupertinoNavigationBar(
                    modifier = modifier,
                    colors = it.colors,
                    backdrop = it.backdrop,
                    windowInsets = it.windowInsets,
                    selectedTabIndex = selectedTabIndex,
                    onTabSelected = onTabSelected,
                    tabsCount = tabsCount,
                    content = content
                )
            })
    }
}

/**
 * The items here already carry painters. The Material side builds its own item composables from
 * that data, and the Cupertino side passes the whole list to CupertinoNavigationBarNative.
 */
@Composable
private fun AdaptiveNavigationBarNative(
    modifier: Modifier = Modifier,
    selectedTabIndex: () -> Int,
    onTabSelected: (Int) -> Unit,
    adaptation: AdaptationScope<CupertinoNavigationBarAdaptation, MaterialNavigationBarAdaptation>.() -> Unit = {},
    items: List<CupertinoNavigationBarItemData>,
) {
    CompositionLocalProvider(
        LocalNavigationBarState provides NavigationBarState(selectedTabIndex, onTabSelected)
    ) {
        val adaptationObject = remember { NavigationBarAdaptation() }
        AdaptiveWidget(
            adaptation = adaptationObject,
            adaptSpec = adaptation,
            material3 = { materialAdaptation ->
                CustomNavigationBar(
                    modifier = modifier,
                    colors = materialAdaptation.colors,
                    windowInsets = materialAdaptation.windowInsets,
                    selectedTabIndex = selectedTabIndex(),
                    tabsCount = items.size,
                    content = {
                        items.forEachIndexed { index, item ->
                            val isSelected = index == selectedTabIndex()
                            // Like AdaptiveNavigationBarItem, a click reports the index to the
                            // bar first and then runs the item's own onClick.
                            CustomNavigationBarItem(
                                index = index,
                                onClick = { onTabSelected(index); item.onClick() },
                                icon = {
                                    Icon(
                                        painter = when {
                                            // There is no theme check here because this code
                                            // already runs only inside the material3 branch; a
                                            // selected tab uses selectedIcon when one is present.
                                            !isSelected -> item.icon
                                            else -> item.selectedIcon ?: item.icon
                                        },
                                        contentDescription = item.label
                                    )
                                },
                                label = { Text(item.label) },
                                alwaysShowLabel = materialAdaptation.alwaysShowLabel,
                            )
                        }
                    }
                )
            },
            cupertino = {
                CupertinoNavigationBarNative(
                    modifier = modifier,
                    colors = it.colors,
                    backdrop = it.backdrop,
                    windowInsets = it.windowInsets,
                    selectedTabIndex = selectedTabIndex,
                    onTabSelected = onTabSelected,
                    items = items
                )
            })
    }
}

/**
 * An item is meant for the content of AdaptiveNavigationBar. Its index must match its position so
 * that a reported click selects the right tab.
 */
@Composable
public fun RowScope.AdaptiveNavigationBarItem(
    index: Int,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    adaptation: AdaptationScope<CupertinoNavigationBarItemAdaptation, MaterialNavigationBarItemAdaptation>.() -> Unit = {},
) {
    // This is null when no enclosing bar provides the state, and the safe calls below then skip
    // reporting the selection.
    val state = LocalNavigationBarState.current
    // Reports the selection to the enclosing bar before running the item's own click handler
    val onClickFinal = remember(state, index, onClick) {
        {
            state?.onTabSelected(index)
            onClick()
        }
    }

    // This holds a separate remembered adaptation for the item, independent of the bar's own
    // adaptation object.
    val adaptationObject = remember { NavigationBarItemAdaptation() }
    // The Material item receives the index and a non-null label, with an empty lambda when label
    // is null. The Cupertino item receives no index, keeps the nullable label and uses
    // interactionSource, which the Material item is never given.
    AdaptiveWidget(
        adaptation = adaptationObject,
        adaptSpec = adaptation,
        material3 = {
            CustomNavigationBarItem(
                index = index,
                onClick = onClickFinal,
                icon = icon,
                label = label ?: {},
                modifier = modifier,
                enabled = enabled,
                alwaysShowLabel = it.alwaysShowLabel,
            )
        },
        cupertino = {
            CupertinoNavigationBarItem(
                onClick = onClickFinal,
                icon = icon,
                modifier = modifier,
                enabled = enabled,
                label = label,
                interactionSource = interactionSource,
            )
        })
}
