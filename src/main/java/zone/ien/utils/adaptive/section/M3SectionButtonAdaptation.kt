/*
 * Holds a Material section button's optional icon and its colors as Compose snapshot state, so
 * composables that read either one recompose when it is reassigned.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public class M3SectionButtonAdaptation(
    icon: (@Composable () -> Unit)? = null,
    colors: ButtonColors,
) {

    public var icon: (@Composable () -> Unit)? by mutableStateOf(icon)
    public var colors: ButtonColors by mutableStateOf(colors)

}
