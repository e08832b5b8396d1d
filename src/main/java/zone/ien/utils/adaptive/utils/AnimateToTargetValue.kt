/*
 * Suspends while valueAnimation animates to targetValue, which is not clamped here.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animateToTargetValue(targetValue: Float) = valueAnimation.animateTo(
    targetValue, valueAnimationSpec
)
