/*
 * Animates the highlight's position back to its start position with its position spec, suspending
 * until finished.
 */
package zone.ien.utils.adaptive.utils

internal class ResetPosition internal constructor(private val highlight: InteractiveHighlight) {
    suspend operator fun invoke() {
        highlight.positionAnimation.animateTo(
            highlight.startPosition,
            highlight.positionAnimationSpec
        )
    }
}
