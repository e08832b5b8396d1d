/*
 * Suspends while scaleYAnimation animates to pressedScale, using scaleYAnimationSpec.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animatePressScaleY() =
    scaleYAnimation.animateTo(pressedScale, scaleYAnimationSpec)
