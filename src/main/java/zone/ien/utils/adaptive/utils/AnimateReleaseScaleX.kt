/*
 * Suspends while scaleXAnimation returns to initialScale, undoing animatePressScaleX.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animateReleaseScaleX() =
    scaleXAnimation.animateTo(initialScale, scaleXAnimationSpec)
