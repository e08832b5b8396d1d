/*
 * Holds an optional composable icon lambda in Compose state.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class IenSectionButtonAdaptation(
    icon: (@Composable () -> Unit)? = null
) {
    /**
     * Starts as null when no icon is passed to the constructor.
     */
    var icon: (@Composable () -> Unit)? by mutableStateOf(icon)
}
