/*
 * Keeps a circular progress indicator's parameters in Compose snapshot state, each seeded from a
 * constructor argument whose default comes from ProgressIndicatorDefaults or Color.Unspecified.
 * Reading a property during composition subscribes the caller, and assigning it invalidates only
 * the readers of that one property.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

class MaterialCircularProgressIndicatorAdaptation(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = Color.Unspecified,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize
) {
    /**
     * Each holder uses the default structural equality policy, so assigning a value equal to the
     * current one does not notify readers.
     */
    private val modifierState = mutableStateOf(modifier)
    private val colorState = mutableStateOf(color)
    private val strokeWidthState = mutableStateOf(strokeWidth)
    private val trackColorState = mutableStateOf(trackColor)
    private val strokeCapState = mutableStateOf(strokeCap)
    private val gapSizeState = mutableStateOf(gapSize)

    /**
     * The Modifier is kept as state too, so swapping the whole chain at runtime recomposes whoever
     * applies it.
     */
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

    var strokeWidth: Dp
        get() = strokeWidthState.value
        set(value) {
            strokeWidthState.value = value
        }

    var trackColor: Color
        get() = trackColorState.value
        set(value) {
            trackColorState.value = value
        }

    var strokeCap: StrokeCap
        get() = strokeCapState.value
        set(value) {
            strokeCapState.value = value
        }

    var gapSize: Dp
        get() = gapSizeState.value
        set(value) {
            gapSizeState.value = value
        }
}
