/*
 * Wraps one observable flag for a navigation bar item, and the snapshot state backs the @Stable
 * promise that every property change notifies composition.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class MaterialNavigationBarItemAdaptation(
    alwaysShowLabel: Boolean
) {
    private val alwaysShowLabelState = mutableStateOf(alwaysShowLabel)

    var alwaysShowLabel: Boolean
        get() = alwaysShowLabelState.value
        set(value) {
            alwaysShowLabelState.value = value
        }
}
