/*
 * Groups clickable menu actions under an optional title. Each action carries its click handler, a
 * modifier, and flags that default to visible, enabled and not destructive.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.ui.Modifier
import zone.ien.utils.icon.IconData

// Plain-data variant of DropdownMenuSection with string texts and IconData icons
public data class DropdownMenuSectionNative(
    val title: String? = null,
    val items: List<Action>,
) {
    /**
     * The icon is nullable and defaults to null, unlike the empty composable lambda used by
     * DropdownMenuSection.Action.
     */
    public data class Action(
        val text: String,
        val onClick: () -> Unit,
        val modifier: Modifier = Modifier,
        val icon: IconData? = null,
        val visible: Boolean = true,
        val enabled: Boolean = true,
        val isDestructive: Boolean = false,
    )
}
