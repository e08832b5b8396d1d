/*
 * Stand-in for the tab bar of the Cupertino design library that this library adapts to, which
 * can't be had here. The bar is a glass capsule (com.kyant.backdrop) holding a row of weighted
 * items, with a pill behind the selected slot that slides between tabs and follows a horizontal
 * drag; the "native" bar (a UITabBar on iOS) is composed here from its item data.
 */
package zone.ien.hig

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import zone.ien.hig.theme.CupertinoTheme
import zone.ien.hig.utils.cupertinoGlass

data class CupertinoNavigationBarColors(
    val containerColor: Color,
    val contentColor: Color,
    val selectedContentColor: Color,
    val indicatorColor: Color,
)

object CupertinoNavigationBarDefaults {
    @Composable
    fun colors() = CupertinoNavigationBarColors(
        containerColor = CupertinoTheme.colorScheme.systemBackground.copy(alpha = 0.6f),
        contentColor = CupertinoTheme.colorScheme.label,
        selectedContentColor = CupertinoTheme.colorScheme.accent,
        indicatorColor = CupertinoTheme.colorScheme.systemFill,
    )
}

/** One tab of a [CupertinoNavigationBarNative]. */
class CupertinoNavigationBarItemData(
    val label: String,
    val icon: Painter,
    val selectedIcon: Painter? = null,
    val onClick: () -> Unit = {},
)

/**
 * A glass tab bar of [tabsCount] equal slots. The indicator sits behind slot [selectedTabIndex];
 * dragging across the bar calls [onTabSelected] with the slot under the finger. Taps are left to
 * the items in [content].
 */
@Composable
fun CupertinoNavigationBar(
    modifier: Modifier = Modifier,
    colors: CupertinoNavigationBarColors = CupertinoNavigationBarDefaults.colors(),
    backdrop: Backdrop,
    windowInsets: WindowInsets,
    selectedTabIndex: () -> Int,
    onTabSelected: (Int) -> Unit,
    tabsCount: Int,
    content: @Composable RowScope.() -> Unit,
) {
    val indicatorSlot by animateFloatAsState(selectedTabIndex().toFloat(), spring(dampingRatio = 0.8f))
    Box(
        modifier
            .fillMaxWidth()
            .windowInsetsPadding(windowInsets)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .cupertinoGlass(backdrop, CircleShape, colors.containerColor)
                .pointerInput(tabsCount) {
                    detectHorizontalDragGestures { change, _ ->
                        if (tabsCount > 0) {
                            val slot = (change.position.x / (size.width.toFloat() / tabsCount))
                                .toInt().coerceIn(0, tabsCount - 1)
                            if (slot != selectedTabIndex()) onTabSelected(slot)
                        }
                    }
                }
                .drawBehind {
                    if (tabsCount > 0) {
                        val inset = 4.dp.toPx()
                        val slotWidth = size.width / tabsCount
                        drawRoundRect(
                            color = colors.indicatorColor,
                            topLeft = Offset(indicatorSlot * slotWidth + inset, inset),
                            size = Size(slotWidth - 2 * inset, size.height - 2 * inset),
                            cornerRadius = CornerRadius(size.height / 2),
                        )
                    }
                }
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompositionLocalProvider(LocalContentColor provides colors.contentColor) { content() }
        }
    }
}

/** One tab: [icon] over an optional [label], sharing the row's width; a tap runs [onClick]. */
@Composable
fun RowScope.CupertinoNavigationBarItem(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    Column(
        modifier = modifier
            .weight(1f)
            .fillMaxHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick,
            )
            .alpha(if (enabled) 1f else 0.4f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        icon()
        label?.let { ProvideTextStyle(CupertinoTheme.typography.caption2, it) }
    }
}

/**
 * The tab bar built from [items]: the selected tab shows its selectedIcon (if any) in the selected
 * colour; a tap calls [onTabSelected] with the tab's index, then the item's onClick.
 */
@Composable
fun CupertinoNavigationBarNative(
    modifier: Modifier = Modifier,
    colors: CupertinoNavigationBarColors = CupertinoNavigationBarDefaults.colors(),
    backdrop: Backdrop,
    windowInsets: WindowInsets,
    selectedTabIndex: () -> Int,
    onTabSelected: (Int) -> Unit,
    items: List<CupertinoNavigationBarItemData>,
) {
    CupertinoNavigationBar(modifier, colors, backdrop, windowInsets, selectedTabIndex, onTabSelected, items.size) {
        items.forEachIndexed { index, item ->
            val selected = selectedTabIndex() == index
            CompositionLocalProvider(
                LocalContentColor provides if (selected) colors.selectedContentColor else colors.contentColor,
            ) {
                CupertinoNavigationBarItem(
                    onClick = {
                        onTabSelected(index)
                        item.onClick()
                    },
                    icon = {
                        CupertinoIcon(
                            painter = if (selected) item.selectedIcon ?: item.icon else item.icon,
                            contentDescription = null,
                        )
                    },
                    label = { Text(item.label) },
                )
            }
        }
    }
}
