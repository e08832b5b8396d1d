/*
 * Holds navigation bar settings as three mutable Compose state properties, so reassigning any of
 * them recomposes the composables that read it.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import zone.ien.utils.ui.view.CustomNavigationBarColors

/**
 * Adaptation pour gérer les propriétés de [NavigationBar].
 */
class IenNavigationBarAdaptation(
    colors: CustomNavigationBarColors,
    alwaysShowLabel: Boolean,
    windowInsets: WindowInsets,
) {
    /**
     * Constructor arguments only seed the state, and later writes replace them.
     */
    var colors by mutableStateOf(colors)
    var alwaysShowLabel by mutableStateOf(alwaysShowLabel)
    var windowInsets by mutableStateOf(windowInsets)
}
