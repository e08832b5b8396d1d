/*
 * Wraps Material section item colors in snapshot state, so assigning new colors recomposes any
 * composable that reads them.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import zone.ien.utils.ui.section.M3SectionColors

public class M3SectionItemAdaptation(colors: M3SectionColors) {

    public var colors: M3SectionColors by mutableStateOf(colors)

}
