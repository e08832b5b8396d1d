/*
 * Stores a loading indicator's modifier, color and shape list as separately observable Compose
 * state, with the shapes defaulting to LoadingIndicatorDefaults.IndeterminateIndicatorPolygons.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicatorDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.graphics.shapes.RoundedPolygon

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class MaterialLoadingIndicatorAdaptation(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    polygons: List<RoundedPolygon> = LoadingIndicatorDefaults.IndeterminateIndicatorPolygons,
) {
    private val modifierState = mutableStateOf(modifier)
    private val colorState = mutableStateOf(color)
    /**
     * The state holds the list reference, so readers are notified only when a different list is
     * assigned through the setter, not when elements of an existing list change.
     */
    private val polygonsState = mutableStateOf(polygons)

    var modifier: Modifier
        get() = modifierState.value
        set(value) {
            modifierState.value = value
        }

    var color: Color
        get() = colorState.value
        set(value) {
            colorState.value = value
        }

    var polygons: List<RoundedPolygon>
        get() = polygonsState.value
        set(value) {
            polygonsState.value = value
        }
}
