/*
 * Overrides only the Material half of the circular progress indicator base adaptation, filling it
 * with the loading indicator's default color and its indeterminate polygon shapes, kept under
 * remember.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.LoadingIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Adaptation for loading indicators; the Material style is built from
 * [LoadingIndicatorDefaults].
 */
internal class LoadingIndicatorAdaptation : BaseCircularProgressIndicatorAdaptation<MaterialLoadingIndicatorAdaptation>() {
    @Composable
    override fun rememberMaterialAdaptation(): MaterialLoadingIndicatorAdaptation {
        // The modifier is always the empty Modifier, so it is left out of the remember keys and
        // only color or polygons can trigger a rebuild.
        val modifier: Modifier = Modifier
        val color = LoadingIndicatorDefaults.indicatorColor
        val polygons = LoadingIndicatorDefaults.IndeterminateIndicatorPolygons
        return remember(color, polygons) {
            MaterialLoadingIndicatorAdaptation(
                modifier = modifier,
                color = color,
                polygons = polygons,
            )
        }
    }
}
