/*
 * Animates the highlight's press progress down to zero using its press spec.
 */
package zone.ien.utils.adaptive.utils

internal class ResetPressProgress internal constructor(private val highlight: InteractiveHighlight) {
    /**
     * Not an operator, so callers must write invoke() by name.
     */
    suspend fun invoke() {
        highlight.pressProgressAnimation.animateTo(0f, highlight.pressProgressAnimationSpec)
    }
}
