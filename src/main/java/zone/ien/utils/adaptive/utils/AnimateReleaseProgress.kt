/*
 * Suspends while pressProgressAnimation returns to 0f, undoing animatePressProgress.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animateReleaseProgress() =
    pressProgressAnimation.animateTo(0f, pressProgressAnimationSpec)
