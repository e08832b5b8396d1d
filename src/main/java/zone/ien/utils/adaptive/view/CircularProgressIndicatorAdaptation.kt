/*
 * Gives the Material side of the progress indicator adaptation and inherits the Cupertino side
 * from the base class. It draws a 4.dp brand-colored arc over a brandWeak track with round caps
 * and a 4.dp gap. The class is private, so only this file can create it.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import zone.ien.utils.ui.foundation.IenTheme

private class CircularProgressIndicatorAdaptation
    : BaseCircularProgressIndicatorAdaptation<IenCircularProgressIndicatorAdaptation>() {
    @Composable
    override fun rememberMaterialAdaptation(): IenCircularProgressIndicatorAdaptation {
        val modifier = Modifier
        val color = IenTheme.colors.brand
        val strokeWidth = 4.dp
        val trackColor = IenTheme.colors.brandWeak
        val strokeCap = StrokeCap.Round
        val gapSize = 4.dp
        // The colors come from IenTheme, so keying on them rebuilds the adaptation when the theme
        // colors change. strokeWidth and gapSize are constants and need no key.
        return remember(color, trackColor, strokeCap) {
            IenCircularProgressIndicatorAdaptation(
                modifier = modifier,
                color = color,
                strokeWidth = strokeWidth,
                trackColor = trackColor,
                strokeCap = strokeCap,
                gapSize = gapSize,
            )
        }
    }
}
