/*
 * Moves the value to a clamped target between press() and release(), launching the value and
 * velocity animations in the given scope.
 */
package zone.ien.utils.adaptive.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun DampedDragAnimation.animateToValue(value: Float, scope: CoroutineScope) {
    press()
    // Clamps the target into valueRange, so 1.5 with a range of 0f..1f becomes 1f.
    val targetValue = value.coerceIn(valueRange)
    scope.launch {
        animateToTargetValue(targetValue)
    }
    // Launches the velocity animation only when velocity is not already zero.
    if (velocity != 0f) {
        scope.launch {
            animateVelocityToZero()
        }
    }
    // Runs right after the launches, without waiting for the launched animations to finish.
    release()
}
