package zone.ien.utils.adaptive.shimmer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Shape

/**
 * Container with the specifications needed to provide shimmering placeholders.
 *
 * Used internally as a wrapper holding an adapted [Shape].
 */
class PlatformPlaceholderAdaptation(shape: Shape) {
    /**
     * [Shape] used to clip shimmering composables.
     */
    var shape by mutableStateOf(shape)
}
