package zone.ien.utils.adaptive.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Draws [trigger] and places [menuContent] in the same box, so a dropdown popup in it is anchored
 * to the trigger. The dropdown shows itself only while it is expanded; the menu content is first
 * composed when [expanded] first turns true and then stays composed, so closing it can animate.
 */
@Composable
fun AdaptiveDropdownBox(
    expanded: Boolean,
    trigger: @Composable () -> Unit,
    menuContent: @Composable () -> Unit,
) {
    var hasExpanded by remember { mutableStateOf(expanded) }
    if (expanded && !hasExpanded) hasExpanded = true
    Box {
        trigger()
        if (hasExpanded) menuContent()
    }
}
