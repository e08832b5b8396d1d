/*
 * Holds an optional title and icon as two Compose state values.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Title defaults to null, but icon has no default and must always be passed, even as null.
 */
class IenSectionSliderAdaptation(
    title: String? = null,
    icon: ImageVector?,
) {
    var title by mutableStateOf(title)
    var icon  by mutableStateOf(icon)
}
