/*
 * Wraps one label-visibility flag in Compose state.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Adaptation for [NavigationBarItem].
 */
@Stable
class IenNavigationBarItemAdaptation(
    alwaysShowLabel: Boolean,
) {
    var alwaysShowLabel: Boolean by mutableStateOf(alwaysShowLabel)
}
