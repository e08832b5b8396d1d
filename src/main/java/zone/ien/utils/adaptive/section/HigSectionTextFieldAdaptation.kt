/*
 * Wraps a CupertinoTextFieldColors value in observable Compose state.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import zone.ien.hig.CupertinoTextFieldColors

class HigSectionTextFieldAdaptation(colors: CupertinoTextFieldColors) {
    /**
     * Reassigning colors triggers recomposition wherever it was read.
     */
    var colors by mutableStateOf(colors)
}
