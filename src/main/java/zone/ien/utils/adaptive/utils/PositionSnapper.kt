/*
 * Snaps the highlight's position animation straight to the pointer's current position, with no
 * animated transition, whenever invoked.
 */
package zone.ien.utils.adaptive.utils

import androidx.compose.ui.input.pointer.PointerInputChange

internal class PositionSnapper internal constructor(
    private val highlight: InteractiveHighlight,
    private val change: PointerInputChange
) {
    suspend operator fun invoke() {
        highlight.positionAnimation.snapTo(change.position)
    }
}
