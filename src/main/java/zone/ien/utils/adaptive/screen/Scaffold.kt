/*
 * Builds a screen scaffold that draws either a Material 3 top app bar or a Cupertino-style one,
 * handing the choice to AdaptiveWidget along with one adaptation object per design system. The
 * first overload takes a raw actions slot. The second takes a list of ActionMenuItem and an
 * optional primary action, builds an actions row suited to each design, and then calls the first
 * overload through a local lambda. The content lambda gets the scaffold padding plus a title slot.
 * That slot is empty in the Material branch and draws a large navigation title in the Cupertino
 * branch. liquidButton sizes the Cupertino buttons, and toMaterialFabPosition converts FAB
 * positions for the Material branch.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.FabPosition as M3FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import zone.ien.hig.CupertinoLiquidButton
import zone.ien.hig.CupertinoLiquidButtonColors
import zone.ien.hig.CupertinoLiquidButtonDefaults
import zone.ien.hig.CupertinoNavigationTitle
import zone.ien.hig.CupertinoScaffold
import zone.ien.hig.CupertinoTopAppBar
import zone.ien.hig.FabPosition
import zone.ien.hig.adaptive.AdaptationScope
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.utils.adaptive.menu.HigActionMenu
import zone.ien.utils.adaptive.menu.HigActionsMenu
import zone.ien.utils.ui.menu.ActionMenuItem
import zone.ien.utils.ui.menu.M3ActionsMenu
import zone.ien.utils.ui.screen.M3TopAppBarScaffold
import zone.ien.utils.utils.ui.animateContentSizeWithoutClipping

/**
 * Content is called with the padding and a composable title slot. Callers that place that slot in
 * their content get a large title only in the Cupertino rendering, because the Material rendering
 * passes an empty lambda.
 */
@Composable
fun AdaptiveTopAppBarScaffold(
    modifier: Modifier = Modifier,
    topBarModifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = {},
    subtitle: (@Composable () -> Unit)? = null,
    showTopBar: Boolean = true,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = {},
    snackbarHost: (@Composable () -> Unit)? = {},
    floatingActionButton: (@Composable () -> Unit)? = {},
    fabPosition: FabPosition = FabPosition.Center,
    higFabPosition: FabPosition = fabPosition,
    adaptation: (AdaptationScope<HigTopAppBarScaffoldAdaptation, M3TopAppBarScaffoldAdaptation>.() -> Unit)? =
        LocalTopBarScaffoldAdaptation.current,
    content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
    // Remembered without keys, so AdaptiveWidget gets the same TopAppBarScaffoldAdaptation
    // instance on every recomposition. The caller's adaptation lambda is passed beside it as
    // adaptSpec.
    val scaffoldAdaptation = remember { TopAppBarScaffoldAdaptation() }
    // Both renderings are given to AdaptiveWidget. Each one reads all of its colours, insets,
    // alignment and sizing from the adaptation object it receives, not from parameters of this
    // function.
    AdaptiveWidget(
        adaptation = scaffoldAdaptation,
        material3 = { m3Adaptation ->
            M3TopAppBarScaffold(
                modifier = modifier,
                topBarModifier = topBarModifier,
                title = title,
                subtitle = subtitle,
                showTopBar = showTopBar,
                navigationIcon = navigationIcon,
                actions = actions,
                topBarWindowInsets = m3Adaptation.topBarWindowInsets,
                bottomBar = bottomBar,
                snackbarHost = snackbarHost,
                floatingActionButton = floatingActionButton,
                fabPosition = fabPosition.toMaterialFabPosition(),
                colors = m3Adaptation.colors,
                isCenterAligned = m3Adaptation.isCenterAligned,
                containerColor = m3Adaptation.scaffoldContainerColor,
                contentColor = m3Adaptation.scaffoldContentColor,
                contentWindowInsets = m3Adaptation.contentWindowInsets,
                isScrollTint = m3Adaptation.isScrollTint,
                size = m3Adaptation.size,
                scrollBehavior = m3Adaptation.scrollBehavior,
                content = { paddingValues ->
                    content(paddingValues) {}
                },
            )
        },
        cupertino = { higAdaptation ->
            val isScrolled by
                remember {
                    // derivedStateOf makes readers recompose only when the scrolled flag flips,
                    // not on every scroll pixel.
                    derivedStateOf {
                        // Read inside the derived state, so a state handed in later is watched.
                        val state = higAdaptation.scrollableState
                        // A plain ScrollState counts as scrolled only past 20 px, so value 15
                        // gives false and 21 gives true. Lists and grids count any movement, so
                        // index 0 with offset 1 gives true. Any other state type, or none, gives
                        // false, which keeps the large title off.
                        when (state) {
                            is ScrollState -> state.value > 20
                            is LazyListState -> {
                                state.firstVisibleItemIndex > 0 ||
                                    state.firstVisibleItemScrollOffset > 0
                            }
                            is LazyGridState -> {
                                state.firstVisibleItemIndex > 0 ||
                                    state.firstVisibleItemScrollOffset > 0
                            }
                            else -> false
                        }
                    }
                }

            CupertinoScaffold(
                modifier = modifier,
                topBar = {
                    Box(contentAlignment = Alignment.TopStart) {
                        // The bar expands and fades in when showTopBar turns true, and shrinks and
                        // fades out when it turns false. A damping ratio of 1.2 is overdamped, so
                        // the springs settle without bouncing.
                        AnimatedVisibility(
                            visible = showTopBar,
                            enter =
                                expandVertically(spring(dampingRatio = 1.2f)) +
                                    fadeIn(spring(dampingRatio = 1.2f)),
                            exit =
                                shrinkVertically(spring(dampingRatio = 1.2f)) +
                                    fadeOut(spring(dampingRatio = 1.2f)),
                        ) {
                            // The actions are wrapped in a Row at least 48 dp tall with 6 dp gaps.
                            // isLargeTitle is on only when the adaptation asks for a gradient
                            // background and the content has scrolled.
                            CupertinoTopAppBar(
                                title = title,
                                subtitle = subtitle,
                                modifier = topBarModifier,
                                navigationIcon = navigationIcon,
                                actions = {
                                    Row(
                                        modifier =
                                            Modifier
                                                .animateContentSizeWithoutClipping()
                                                .heightIn(min = 48.dp),
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = actions,
                                    )
                                },
                                topBarWindowInsets = higAdaptation.topBarWindowInsets,
                                isCenterAligned = higAdaptation.isCenterAligned,
                                isAdaptive = higAdaptation.isBackgroundAdaptive,
                                isLargeTitle = higAdaptation.isBackgroundGradient && isScrolled,
                                backdrop = higAdaptation.backdrop,
                                colors = higAdaptation.colors,
                            )
                        }

                        AnimatedVisibility(
                            visible = !showTopBar,
                            enter =
                                expandVertically(spring(dampingRatio = 1.2f)) +
                                    fadeIn(spring(dampingRatio = 1.2f)),
                            exit =
                                shrinkVertically(spring(dampingRatio = 1.2f)) +
                                    fadeOut(spring(dampingRatio = 1.2f)),
                        ) {
                        }
                    }
                },
                bottomBar = bottomBar,
                snackbarHost = snackbarHost,
                floatingActionButton = floatingActionButton,
                fabPosition = higFabPosition,
                containerColor = higAdaptation.scaffoldContainerColor,
                contentColor = higAdaptation.scaffoldContentColor,
                contentWindowInsets = higAdaptation.contentWindowInsets,
                displayLargeTitle = higAdaptation.showNavTitle,
                content = { paddingValues ->
                    content(paddingValues) {
                        // This is the title slot passed to content. The scaffold's
                        // displayLargeTitle flag comes from showNavTitle, independent of where the
                        // caller places the slot.
                        CupertinoNavigationTitle(
                            title = title,
                            subtitle = subtitle,
                        )
                    }
                },
            )
        },
        adaptSpec = adaptation,
    )
}

/**
 * Turns ActionMenuItem data into an actions row for each design system, then delegates all layout
 * to the slot-based overload above.
 */
@Composable
fun AdaptiveTopAppBarScaffold(
    modifier: Modifier = Modifier,
    topBarModifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = {},
    subtitle: (@Composable () -> Unit)? = null,
    showTopBar: Boolean = true,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: List<ActionMenuItem> = emptyList(),
    primaryAction: ActionMenuItem.IconMenuItem? = null,
    bottomBar: (@Composable () -> Unit)? = {},
    snackbarHost: (@Composable () -> Unit)? = {},
    floatingActionButton: (@Composable () -> Unit)? = {},
    fabPosition: FabPosition = FabPosition.Center,
    higFabPosition: FabPosition = fabPosition,
    adaptation: (AdaptationScope<HigTopAppBarScaffoldAdaptation, M3TopAppBarScaffoldAdaptation>.() -> Unit)? =
        LocalTopBarScaffoldAdaptation.current,
    content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
    // One expanded flag serves whichever menu is shown. Dismiss always closes it, and toggle flips
    // it.
    var menuExpanded by remember { mutableStateOf(false) }

    // Forwards every parameter unchanged and only swaps in a generated actions row. Each branch
    // below therefore renders through the first overload, which runs its own AdaptiveWidget with
    // the same adaptation override.
    val scaffold: @Composable (actions: @Composable RowScope.() -> Unit) -> Unit = {
        AdaptiveTopAppBarScaffold(
            modifier = modifier,
            topBarModifier = topBarModifier,
            title = title,
            subtitle = subtitle,
            showTopBar = showTopBar,
            navigationIcon = navigationIcon,
            actions = it,
            bottomBar = bottomBar,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            fabPosition = fabPosition,
            higFabPosition = higFabPosition,
            adaptation = adaptation,
            content = content,
        )
    }

    // This adaptation instance only supplies the settings used to build the actions row, such as
    // backdrop and isDropdownNative. The scaffold itself gets its settings from the inner call.
    val scaffoldAdaptation = remember { TopAppBarScaffoldAdaptation() }
    AdaptiveWidget(
        adaptation = scaffoldAdaptation,
        material3 = { m3Adaptation ->
            scaffold {
                // fillMaxHeight and vertical centring line the menu up with the bar's height.
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In Material, the primary action has no button of its own and is appended as
                    // the last menu item. Two actions plus a primary give a three-item list, and a
                    // null primary leaves the list unchanged.
                    M3ActionsMenu(
                        actions = primaryAction?.let { actions + it } ?: actions,
                        expanded = menuExpanded,
                        onDismissRequest = remember { { menuExpanded = false } },
                        onToggle = remember { { menuExpanded = !menuExpanded } },
                        3,
                    )
                    // Leaves a 16 dp gap after the menu at the bar's end edge.
                    Spacer(Modifier.width(16.dp))
                }
            }
        },
        cupertino = { higAdaptation ->
            scaffold {
                // 8 dp spacers at both ends frame the Cupertino buttons inside the bar.
                Spacer(Modifier.width(8.dp))
                // Fades the menu button to 1 while at least one action is visible and to 0 when
                // none are, including when the list is empty.
                val alpha by
                    animateFloatAsState(
                        targetValue = if (actions.any { it.visible }) 1f else 0f,
                        spring(dampingRatio = 1.2f),
                    )

                // The menu stays composed until alpha reaches exactly 0, so it is removed only
                // after the fade-out ends. Deriving a boolean keeps the animation's frames from
                // recomposing this block.
                val isVisible by remember { derivedStateOf { alpha > 0f } }
                if (isVisible) {
                    // Only the plain actions go into this menu. The primary action is drawn as a
                    // separate prominent button further down.
                    HigActionsMenu(
                        items = actions,
                        isOpen = menuExpanded,
                        closeDropdown = remember { { menuExpanded = false } },
                        onToggleOverflow = remember { { menuExpanded = !menuExpanded } },
                        3,
                        isNative = higAdaptation.isDropdownNative,
                        trigger = { content ->
                            // A single visible item with an icon is shown as an icon-sized button
                            val isIconButtonRow =
                                actions.count { it.visible } == 1 &&
                                    actions.first { it.visible }
                                        .let { it is ActionMenuItem.IconMenuItem && it.icon != null }
                            liquidButton(
                                modifier =
                                    Modifier.graphicsLayer {
                                        // The alpha state is read inside the layer block, so each
                                        // animation frame updates only the layer and does not
                                        // recompose the button.
                                        this.alpha = alpha
                                    },
                                onClick = {},
                                isIconButton = isIconButtonRow,
                                backdrop = higAdaptation.backdrop,
                                isBackgroundAdaptive = higAdaptation.isBackgroundAdaptive,
                            ) {
                                // The menu's items share one glass button and are spaced 24 dp
                                // apart. The size animation lets the button grow or shrink as
                                // items change.
                                Row(
                                    modifier =
                                        Modifier.animateContentSizeWithoutClipping().fillMaxHeight(),
                                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The menu's own content is drawn here inside the shared
                                    // button, so clicks are handled by that content and not by the
                                    // button's empty onClick.
                                    content()
                                }
                            }
                        },
                    )
                }

                // primaryAction is a parameter, so the null check smart-casts it for the whole
                // block.
                if (primaryAction != null) {
                    // This alpha shadows the menu's alpha and fades the primary button
                    // independently, by its own visible flag.
                    val alpha by
                        animateFloatAsState(
                            targetValue = if (primaryAction.visible) 1f else 0f,
                            animationSpec = spring(dampingRatio = 1.2f),
                        )
                    // The button slides in from, and out toward, half its own width to the end
                    // side. A 48 px button starts 24 px right of its resting place, and the fade
                    // runs at the same time.
                    AnimatedVisibility(
                        visible = primaryAction.visible,
                        enter =
                            slideInHorizontally(
                                animationSpec = spring(dampingRatio = 1.2f),
                                initialOffsetX = { it / 2 },
                            ),
                        exit =
                            slideOutHorizontally(
                                animationSpec = spring(dampingRatio = 1.2f),
                                targetOffsetX = { it / 2 },
                            ),
                    ) {
                        // The glass-prominent colours set the primary action apart from the plain
                        // glass of the menu button. Its enabled flag and click handler come
                        // straight from the item.
                        liquidButton(
                            modifier =
                                Modifier.graphicsLayer {
                                    this.alpha = alpha
                                    // ModulateAlpha applies the alpha to each draw call without an
                                    // offscreen buffer, which lets the glass effect draw directly
                                    // during the fade.
                                    compositingStrategy = CompositingStrategy.ModulateAlpha
                                },
                            onClick = primaryAction.onClick,
                            isIconButton = primaryAction.icon != null,
                            enabled = primaryAction.enabled,
                            colors = CupertinoLiquidButtonDefaults.glassProminentButtonColors(),
                            backdrop = higAdaptation.backdrop,
                            isBackgroundAdaptive = higAdaptation.isBackgroundAdaptive,
                            content = { HigActionMenu(primaryAction) },
                        )
                    }
                }
                // Trailing 8 dp spacer that matches the leading one.
                Spacer(Modifier.width(8.dp))
            }
        },
        adaptSpec = adaptation,
    )
}

/**
 * Chooses padding and maximum width for the Cupertino glass button by whether it holds only an
 * icon. Each value is animated, so switching between icon and text resizes smoothly.
 */
@Composable
private fun liquidButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isIconButton: Boolean,
    enabled: Boolean = true,
    colors: CupertinoLiquidButtonColors = CupertinoLiquidButtonDefaults.glassButtonColors(),
    backdrop: Backdrop,
    isBackgroundAdaptive: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Icon buttons get 8 dp on every side. Text buttons get 16 dp horizontally and 10 dp
    // vertically.
    val horizontalPadding by animateDpAsState(if (isIconButton) 8.dp else 16.dp)
    val verticalPadding by animateDpAsState(if (isIconButton) 8.dp else 10.dp)
    // The minimum width is always 48 dp, so an icon button settles at exactly 48 dp wide, while a
    // text button may grow up to 360 dp.
    val maxWidth by animateDpAsState(if (isIconButton) 48.dp else 360.dp)
    CupertinoLiquidButton(
        onClick = onClick,
        modifier = modifier.widthIn(min = 48.dp, max = maxWidth),
        enabled = enabled,
        contentPadding =
            PaddingValues(
                horizontal = horizontalPadding,
                vertical = verticalPadding,
            ),
        colors = colors,
        backdrop = backdrop,
        isBackgroundAdaptive = isBackgroundAdaptive,
        content = { content() },
    )
}

/**
 * Maps FAB positions for the Material scaffold. Center maps to Center, and every other position
 * falls back to End.
 */
private fun FabPosition.toMaterialFabPosition(): M3FabPosition =
    when (this) {
        FabPosition.Center -> M3FabPosition.Center
        else -> M3FabPosition.End
    }
