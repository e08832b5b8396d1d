/*
 * Stand-in for the screen scaffold, navigation bar (top bar) and large navigation title of the
 * Cupertino design library that this library adapts to, which can't be had here. The scaffold is
 * a material3 Scaffold; the top bar is a row of navigation icon, title and actions over glass.
 */
package zone.ien.hig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import zone.ien.hig.theme.CupertinoTheme
import zone.ien.hig.utils.cupertinoGlass
import androidx.compose.material3.FabPosition as MaterialFabPosition

enum class FabPosition { Start, Center, End }

/** Whether CupertinoNavigationTitle draws; set by the enclosing CupertinoScaffold. */
private val LocalDisplayLargeTitle = staticCompositionLocalOf { true }

object CupertinoScaffoldDefaults {
    val contentWindowInsets: WindowInsets
        @Composable get() = WindowInsets.systemBars
}

/**
 * A material3 Scaffold in Cupertino colours. Null slots are left empty. [displayLargeTitle] decides
 * whether a CupertinoNavigationTitle placed in [content] is drawn.
 */
@Composable
fun CupertinoScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    fabPosition: FabPosition = FabPosition.End,
    containerColor: Color = CupertinoTheme.colorScheme.systemBackground,
    contentColor: Color = CupertinoTheme.colorScheme.label,
    contentWindowInsets: WindowInsets = CupertinoScaffoldDefaults.contentWindowInsets,
    displayLargeTitle: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = when (fabPosition) {
            FabPosition.Start -> MaterialFabPosition.Start
            FabPosition.Center -> MaterialFabPosition.Center
            FabPosition.End -> MaterialFabPosition.End
        },
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
    ) { padding ->
        CompositionLocalProvider(LocalDisplayLargeTitle provides displayLargeTitle) { content(padding) }
    }
}

/** The iOS large title with an optional subtitle below, for the top of a screen's content. */
@Composable
fun CupertinoNavigationTitle(
    title: (@Composable () -> Unit)?,
    subtitle: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    if (!LocalDisplayLargeTitle.current || (title == null && subtitle == null)) return
    Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        title?.let { ProvideTextStyle(CupertinoTheme.typography.largeTitle, it) }
        subtitle?.let {
            CompositionLocalProvider(LocalContentColor provides LocalContentColor.current.copy(alpha = 0.6f)) {
                ProvideTextStyle(CupertinoTheme.typography.subhead, it)
            }
        }
    }
}

data class CupertinoTopAppBarColors(
    val containerColor: Color,
    val titleColor: Color,
)

object CupertinoTopAppBarDefaults {
    val windowInsets: WindowInsets
        @Composable get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)

    @Composable
    fun topAppBarColors() = CupertinoTopAppBarColors(
        containerColor = CupertinoTheme.colorScheme.systemBackground.copy(alpha = 0.7f),
        titleColor = CupertinoTheme.colorScheme.label,
    )
}

/**
 * The iOS navigation bar: [navigationIcon], the title (centred or leading by [isCenterAligned],
 * in the bigger title3 style when [isLargeTitle]) and [actions], in a bar 56 dp high. With
 * [isAdaptive] its background is glass over [backdrop], otherwise the plain container colour.
 */
@Composable
fun CupertinoTopAppBar(
    title: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    topBarWindowInsets: WindowInsets = CupertinoTopAppBarDefaults.windowInsets,
    isCenterAligned: Boolean = true,
    isAdaptive: Boolean = true,
    isLargeTitle: Boolean = false,
    backdrop: Backdrop,
    colors: CupertinoTopAppBarColors = CupertinoTopAppBarDefaults.topAppBarColors(),
) {
    val typography = CupertinoTheme.typography
    val titleStyle = if (isLargeTitle) typography.title3.copy(fontWeight = FontWeight.Bold) else typography.headline
    Row(
        modifier = modifier
            .fillMaxWidth()
            .cupertinoGlass(backdrop, RectangleShape, colors.containerColor, isAdaptive)
            .windowInsetsPadding(topBarWindowInsets)
            .height(56.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.titleColor) {
            navigationIcon?.invoke()
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                horizontalAlignment = if (isCenterAligned) Alignment.CenterHorizontally else Alignment.Start,
            ) {
                title?.let { ProvideTextStyle(titleStyle, it) }
                subtitle?.let { ProvideTextStyle(typography.caption1, it) }
            }
            actions()
        }
    }
}

