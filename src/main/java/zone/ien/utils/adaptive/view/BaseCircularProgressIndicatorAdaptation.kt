/*
 * Supplies the iOS-style defaults for a circular progress indicator adaptation, while each
 * subclass supplies its own Material-side value of type T. The Cupertino value is an eight-tick
 * activity indicator at CupertinoActivityIndicatorDefaults.MinSize in gray, with a 1000 ms linear
 * cycle that restarts forever. That value is built inside remember, so recompositions reuse it.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import zone.ien.hig.CupertinoActivityIndicatorDefaults
import zone.ien.hig.adaptive.Adaptation
import zone.ien.hig.theme.CupertinoColors
import zone.ien.hig.theme.gray

/**
 * Abstract base adaptation for [CircularProgressIndicator].
 */
@Stable
internal abstract class BaseCircularProgressIndicatorAdaptation<T: Any> :
    Adaptation<CupertinoCircularProgressIndicatorAdaptation, T>() {
    @Composable
    override fun rememberCupertinoAdaptation(): CupertinoCircularProgressIndicatorAdaptation {
        val modifier = Modifier
        val size = CupertinoActivityIndicatorDefaults.MinSize
        val color = CupertinoColors.gray
        val numTicks = 8
        val innerRadiusRatio = 1f / 3f
        // Left as Dp.Unspecified, so no explicit stroke width is chosen here.
        val strokeWidth = Dp.Unspecified
        val animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
        val minAlpha = 0.1f
        // Only size, color and animationSpec are keys. The other values are constants, so they
        // never change between compositions, and a rebuild happens only when a key compares
        // unequal.
        return remember(size, color, animationSpec) {
            CupertinoCircularProgressIndicatorAdaptation(
                modifier = modifier,
                size = size,
                color = color,
                numTicks = numTicks,
                innerRadiusRatio = innerRadiusRatio,
                strokeWidth = strokeWidth,
                animationSpec = animationSpec,
                minAlpha = minAlpha
            )
        }
    }
}
