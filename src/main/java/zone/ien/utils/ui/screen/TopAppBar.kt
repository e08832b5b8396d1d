/*
 * A Material 3 scaffold with a top app bar picked by size and alignment, and the Material back
 * button.
 */
package zone.ien.utils.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import zone.ien.utils.icon.ComplexIcon
import zone.ien.utils.icon.IconData
import zone.ien.utils.icon.LocalBackButtonIcon
import zone.ien.utils.icon.LocalButtonProviderDefault

/** The Material top bar kinds: [Small] is one row, [Medium] and [Large] collapse on scroll. */
enum class M3TopBarSize { Small, Medium, Large }

/**
 * A Material back button; [icon] null falls back to the local back icon, then to the default arrow.
 */
@Composable
fun M3BackButton(
    modifier: Modifier = Modifier,
    icon: IconData? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The description is a fixed "Back" rather than a string resource, so it reads the same in
    // every locale.
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // A null local falls through to the provider default, so setting the local to null acts
        // the same as never setting it.
        ComplexIcon(
            icon = icon ?: LocalBackButtonIcon.current ?: LocalButtonProviderDefault.backIcon,
            contentDescription = "Back",
        )
    }
}

/**
 * [isCenterAligned] applies to the [M3TopBarSize.Small] bar; the collapsing bars keep their title
 * at the start. With [isScrollTint] false the bar keeps its container colour while content scrolls
 * under it. Null slots draw nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun M3TopAppBarScaffold(
    modifier: Modifier = Modifier,
    topBarModifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
    showTopBar: Boolean = true,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    topBarWindowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    fabPosition: FabPosition = FabPosition.End,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    isCenterAligned: Boolean = LocalIsM3TopBarCenterAligned.current,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    isScrollTint: Boolean = LocalIsScrollTint.current,
    size: M3TopBarSize = LocalM3TopBarSize.current,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    content: @Composable (PaddingValues) -> Unit,
) {
    // When the scrolled colour equals the container colour, the bar has nothing to change as
    // content scrolls under it. For example, a surface container stays surface. All other colours
    // in colors are kept as given.
    val barColors = if (isScrollTint) colors else colors.copy(scrolledContainerColor = colors.containerColor)
    // The subtitle sits under the title in a smaller style.
    val titleContent: @Composable () -> Unit = {
        if (subtitle == null) {
            // With no subtitle, the title goes straight into the bar's slot with no wrapper. A
            // null title leaves the slot empty.
            title?.invoke()
        } else {
            // The Column stacks both lines inside the single title slot each bar offers.
            Column {
                // The title can still be null here, which leaves the subtitle alone under no
                // title.
                title?.invoke()
                // The bodyMedium style reaches only the subtitle lambda. The title above it keeps
                // the text style the bar gives its title slot.
                ProvideTextStyle(MaterialTheme.typography.bodyMedium, subtitle)
            }
        }
    }
    // The Material bars take a non-null navigation slot, so an empty lambda stands for no
    // navigation icon.
    val navigation: @Composable () -> Unit = navigationIcon ?: {}

    // The same scrollBehavior must feed both this nestedScroll connection and the bar. Otherwise
    // the bar never learns how far content has scrolled, and the tint and collapse do not react.
    // The pinned default keeps the bar in place and only tracks overlap.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AnimatedVisibility(
                visible = showTopBar,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // The when is exhaustive over M3TopBarSize, so adding a size needs a new branch
                // here.
                when (size) {
                    // isCenterAligned is read only in this branch; the Medium and Large bars
                    // ignore it.
                    M3TopBarSize.Small -> if (isCenterAligned) {
                        CenterAlignedTopAppBar(
                            title = titleContent,
                            modifier = topBarModifier,
                            navigationIcon = navigation,
                            actions = actions,
                            windowInsets = topBarWindowInsets,
                            colors = barColors,
                            scrollBehavior = scrollBehavior,
                        )
                    } else {
                        // The start-aligned small bar takes the same slots, insets, colours and
                        // behaviour as the centred one; only the alignment differs.
                        TopAppBar(
                            title = titleContent,
                            modifier = topBarModifier,
                            navigationIcon = navigation,
                            actions = actions,
                            windowInsets = topBarWindowInsets,
                            colors = barColors,
                            scrollBehavior = scrollBehavior,
                        )
                    }

                    // Every branch passes identical arguments, so a change to one bar's wiring
                    // likely belongs in all four.
                    M3TopBarSize.Medium -> MediumTopAppBar(
                        title = titleContent,
                        modifier = topBarModifier,
                        navigationIcon = navigation,
                        actions = actions,
                        windowInsets = topBarWindowInsets,
                        colors = barColors,
                        scrollBehavior = scrollBehavior,
                    )

                    M3TopBarSize.Large -> LargeTopAppBar(
                        title = titleContent,
                        modifier = topBarModifier,
                        navigationIcon = navigation,
                        actions = actions,
                        windowInsets = topBarWindowInsets,
                        colors = barColors,
                        scrollBehavior = scrollBehavior,
                    )
                }
            }
        },
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = fabPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}
