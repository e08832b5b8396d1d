/*
 * Returns the highlight to rest by animating press progress to zero and position back to its start
 * position.
 */
package zone.ien.utils.adaptive.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PressResetLauncher internal constructor(private val highlight: InteractiveHighlight) {
    // Runs both reset animations concurrently in the given scope.
    suspend operator fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke finishes before either animation ends; cancelling the
        // scope stops both.
        scope.launch {
            highlight.pressProgressAnimation.animateTo(0f, highlight.pressProgressAnimationSpec)
        }
        scope.launch {
            highlight.positionAnimation.animateTo(
                highlight.startPosition,
                highlight.positionAnimationSpec
            )
        }
    }
}
