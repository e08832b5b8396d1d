/*
 * Suspends while scaleXAnimation animates to pressedScale, using scaleXAnimationSpec.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animatePressScaleX() =
    scaleXAnimation.animateTo(pressedScale, scaleXAnimationSpec)
