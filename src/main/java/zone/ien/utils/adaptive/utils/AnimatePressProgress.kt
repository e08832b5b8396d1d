/*
 * Suspends while pressProgressAnimation animates to 1f, the fully pressed end.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animatePressProgress() =
    pressProgressAnimation.animateTo(1f, pressProgressAnimationSpec)
