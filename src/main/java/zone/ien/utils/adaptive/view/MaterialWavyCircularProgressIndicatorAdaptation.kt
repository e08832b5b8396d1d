/*
 * Holds the settings for a wavy circular progress indicator with a single Float amplitude. Each
 * public property is backed by its own private MutableState, so assigning a property recomposes
 * any composable that read it. The properties are independent, so none has to be set before
 * another.
 */
package zone.ien.utils.adaptive.view

import androidx.annotation.FloatRange
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class MaterialWavyCircularProgressIndicatorAdaptation(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    stroke: Stroke? = null,
    trackStroke: Stroke? = null,
    gapSize: Dp = WavyProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    @FloatRange(0.0, 1.0)
    amplitude: Float = 1.0f,
    wavelength: Dp = WavyProgressIndicatorDefaults.CircularWavelength,
    waveSpeed: Dp = wavelength,
) {
    //region ::::::: States :::::::
    private val modifierState = mutableStateOf(modifier)
    /**
     * Reading through the state lets Compose track which composables depend on this value.
     */
    var modifier: Modifier
        get() = modifierState.value
        set(value) {
            // A write equal to the current value, compared with equals, leaves dependents
            // unrecomposed.
            modifierState.value = value
        }

    private val colorState = mutableStateOf(color)
    var color: Color
        get() = colorState.value
        set(value) {
            colorState.value = value
        }

    private val trackColorState = mutableStateOf(trackColor)
    var trackColor: Color
        get() = trackColorState.value
        set(value) {
            trackColorState.value = value
        }

    private val strokeState = mutableStateOf(stroke)
    var stroke: Stroke?
        get() = strokeState.value
        set(value) {
            strokeState.value = value
        }

    private val trackStrokeState = mutableStateOf(trackStroke)
    var trackStroke: Stroke?
        get() = trackStrokeState.value
        set(value) {
            trackStrokeState.value = value
        }

    private val gapSizeState = mutableStateOf(gapSize)
    var gapSize: Dp
        get() = gapSizeState.value
        set(value) {
            gapSizeState.value = value
        }

    private val amplitudeState = mutableStateOf(amplitude)
    /**
     * The FloatRange annotation applies only to the constructor parameter, so this setter accepts
     * any Float, including values outside 0 to 1.
     */
    var amplitude: Float
        get() = amplitudeState.value
        set(value) {
            amplitudeState.value = value
        }

    private val wavelengthState = mutableStateOf(wavelength)
    var wavelength: Dp
        get() = wavelengthState.value
        set(value) {
            wavelengthState.value = value
        }

    private val waveSpeedState = mutableStateOf(waveSpeed)
    /**
     * Defaults to the constructor's wavelength, for example 20.dp if wavelength is 20.dp, but it
     * is not linked to later changes of wavelength.
     */
    var waveSpeed: Dp
        get() = waveSpeedState.value
        set(value) {
            waveSpeedState.value = value
        }
    //endregion

}
