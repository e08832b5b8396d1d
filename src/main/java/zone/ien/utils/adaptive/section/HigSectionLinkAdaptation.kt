/*
 * Holds whether a link shows as a caption (true by default) and shows supporting content, as
 * Compose state that triggers recomposition of readers.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Link adaptation values.
 */
class HigSectionLinkAdaptation(
    isCaption: Boolean = true,
    showSupportingContent: Boolean = false,
) {
    var isCaption by mutableStateOf(isCaption)
    var showSupportingContent by mutableStateOf(showSupportingContent)
}
