/*
 * Suspends while velocityAnimation settles to 0f; animateToValue launches it only for nonzero
 * velocity.
 */
package zone.ien.utils.adaptive.utils

suspend fun DampedDragAnimation.animateVelocityToZero() = velocityAnimation.animateTo(
    0f, velocityAnimationSpec
)
