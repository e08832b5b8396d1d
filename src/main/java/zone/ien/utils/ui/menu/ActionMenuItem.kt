/*
 * Toolbar actions as data: where each one may go (inline always, inline if there is room, or only
 * in the overflow menu), its title, click handler and visibility.
 */
package zone.ien.utils.ui.menu

import zone.ien.utils.icon.IconData

sealed class ActionMenuItem {
    /** Shown in the overflow menu, and used as the content description of an inline icon. */
    abstract val title: String
    abstract val onClick: () -> Unit

    /** Hidden items are not drawn anywhere. */
    abstract val visible: Boolean

    /** An action that may be drawn inline: as its [icon] when there is one, else as its title. */
    sealed class IconMenuItem : ActionMenuItem() {
        abstract val icon: IconData?
        abstract val enabled: Boolean

        /** 0 shows no badge, a positive count shows the number, a negative value shows a dot. */
        abstract val badge: Int

        data class AlwaysShown(
            override val title: String,
            override val icon: IconData?,
            override val onClick: () -> Unit,
            override val visible: Boolean = true,
            override val enabled: Boolean = true,
            override val badge: Int = 0,
        ) : IconMenuItem()

        data class ShownIfRoom(
            override val title: String,
            override val icon: IconData?,
            override val onClick: () -> Unit,
            override val visible: Boolean = true,
            override val enabled: Boolean = true,
            override val badge: Int = 0,
        ) : IconMenuItem()
    }

    data class NeverShown(
        override val title: String,
        override val onClick: () -> Unit,
        override val visible: Boolean = true,
    ) : ActionMenuItem()
}
