/*
 * Wraps an IenSectionColors value in observable Compose state.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import zone.ien.utils.ui.section.IenSectionColors

class IenSectionItemAdaptation(colors: IenSectionColors) {
    /**
     * Assigning new colors recomposes every reader.
     */
    var colors by mutableStateOf(colors)
}
