/*
 * Carries a navigation bar's settings as Compose snapshot state with no defaults, so the caller
 * must supply every value when constructing it.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import zone.ien.utils.ui.view.CustomNavigationBarColors

class MaterialNavigationBarAdaptation(
    colors: CustomNavigationBarColors,
    alwaysShowLabel: Boolean,
    windowInsets: WindowInsets,
) {
    private val colorsState = mutableStateOf(colors)
    private val alwaysShowLabelState = mutableStateOf(alwaysShowLabel)
    private val windowInsetsState = mutableStateOf(windowInsets)

    var colors: CustomNavigationBarColors
        get() = colorsState.value
        set(value) {
            colorsState.value = value
        }

    var alwaysShowLabel: Boolean
        get() = alwaysShowLabelState.value
        set(value) {
            alwaysShowLabelState.value = value
        }

    /**
     * Insets are stored by reference, and under the default structural equality policy assigning
     * an equal WindowInsets leaves readers untouched.
     */
    var windowInsets: WindowInsets
        get() = windowInsetsState.value
        set(value) {
            windowInsetsState.value = value
        }
}
