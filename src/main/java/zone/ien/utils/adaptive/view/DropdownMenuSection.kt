package zone.ien.utils.adaptive.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A group of dropdown menu actions with an optional composable title.
 */
public data class DropdownMenuSection(
    val title: (@Composable () -> Unit)? = null,
    val items: List<Action>,
) {
    /**
     * An action row for [DropdownMenuSection].
     */
    public data class Action(
        val text: @Composable () -> Unit,
        val onClick: () -> Unit,
        val modifier: Modifier = Modifier,
        val icon: @Composable () -> Unit = {},
        val visible: Boolean = true,
        val enabled: Boolean = true,
        val isDestructive: Boolean = false,
    )
}
