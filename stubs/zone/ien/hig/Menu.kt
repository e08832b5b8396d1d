/*
 * Stand-in for the pull-down menus of the Cupertino design library that this library adapts to,
 * which can't be had here. The menu is a material3 DropdownMenu in Cupertino colours and shape;
 * the "native" menu, a UIKit menu on iOS, is composed here from its item data the same way.
 */
package zone.ien.hig

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import com.kyant.capsule.ContinuousRoundedRectangle
import zone.ien.hig.theme.CupertinoTheme

/** One entry of a [CupertinoDropdownMenuNative]. */
class CupertinoMenuItemData(
    val text: String,
    val leadingIcon: Painter? = null,
    val onClick: () -> Unit,
)

/**
 * Shows [content] in a popup while [expanded]; a tap outside or back calls [onDismissRequest].
 * The popup is its own window, where [menuBackdrop] (recorded in the screen's window) can't be
 * sampled, so the menu draws an almost opaque background-coloured container instead of glass.
 */
@Composable
fun CupertinoDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    menuBackdrop: Backdrop,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.widthIn(min = 200.dp),
        shape = ContinuousRoundedRectangle(13.dp),
        containerColor = CupertinoTheme.colorScheme.systemBackground.copy(alpha = 0.95f),
    ) { content() }
}

/** One row of a [CupertinoDropdownMenu]: [content] is its text, icons sit on either side. */
@Composable
fun MenuAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val label = CupertinoTheme.colorScheme.label
    DropdownMenuItem(
        text = content,
        onClick = onClick,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = MenuDefaults.itemColors(
            textColor = label,
            leadingIconColor = label,
            trailingIconColor = label,
        ),
    )
}

/** A menu built from [menuItems]: a tap runs the item's onClick, then [onDismissRequest]. */
@Composable
fun CupertinoDropdownMenuNative(
    menuItems: List<CupertinoMenuItemData>,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    menuBackdrop: Backdrop,
    modifier: Modifier = Modifier,
) {
    CupertinoDropdownMenu(expanded, onDismissRequest, menuBackdrop, modifier) {
        menuItems.forEach { item ->
            MenuAction(
                onClick = {
                    item.onClick()
                    onDismissRequest()
                },
                leadingIcon = item.leadingIcon?.let { painter ->
                    { CupertinoIcon(painter = painter, contentDescription = null) }
                },
            ) { Text(item.text) }
        }
    }
}
