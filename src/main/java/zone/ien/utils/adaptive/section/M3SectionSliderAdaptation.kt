/*
 * Keeps a Material slider's optional title and icon as snapshot state; both may be null, and the
 * title defaults to null.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector

public class M3SectionSliderAdaptation(
    title: String? = null,
    icon: ImageVector?,
) {

    public var title: String? by mutableStateOf(title)
    public var icon: ImageVector? by mutableStateOf(icon)

}
