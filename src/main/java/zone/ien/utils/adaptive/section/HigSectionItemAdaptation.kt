/*
 * Holds section-item settings for leading content, supporting content and padding as Compose
 * snapshot state, so composables reading them recompose when a setter changes one.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Section-item adaptation values.
 */
class HigSectionItemAdaptation(
    showLeadingContent: Boolean = false,
    showSupportingContent: Boolean = false,
    paddingValues: PaddingValues,
) {
    /**
     * Constructor arguments only seed the state; later changes go through these properties.
     */
    var showLeadingContent by mutableStateOf(showLeadingContent)
    var showSupportingContent by mutableStateOf(showSupportingContent)
    var paddingValues by mutableStateOf(paddingValues)
}
