/*
 * Keeps optional start and end icons in Compose snapshot state; either may be null, and
 * reassigning one recomposes the composables that read it.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector

class HigSectionSliderAdaptation(startIcon: ImageVector?, endIcon: ImageVector?) {
    var endIcon by mutableStateOf<ImageVector?>(endIcon)

    var startIcon by mutableStateOf<ImageVector?>(startIcon)
}
