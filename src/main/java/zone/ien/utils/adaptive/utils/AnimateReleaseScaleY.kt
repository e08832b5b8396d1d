/*
 * Suspends while scaleYAnimation returns to initialScale, undoing animatePressScaleY.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animateReleaseScaleY() =
    scaleYAnimation.animateTo(initialScale, scaleYAnimationSpec)
