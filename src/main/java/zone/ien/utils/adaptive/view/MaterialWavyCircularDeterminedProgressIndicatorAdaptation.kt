/*
 * Holds the settings for a wavy circular progress indicator whose amplitude is a function of a
 * Float. Each public property reads and writes its own private MutableState, so a composable that
 * reads a property is recomposed when that property is later assigned. Properties may be changed
 * in any order after construction.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class MaterialWavyCircularDeterminedProgressIndicatorAdaptation(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    stroke: Stroke? = null,
    trackStroke: Stroke? = null,
    gapSize: Dp = WavyProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    amplitude: (Float) -> Float = WavyProgressIndicatorDefaults.indicatorAmplitude,
    wavelength: Dp = WavyProgressIndicatorDefaults.CircularWavelength,
    waveSpeed: Dp = wavelength,
) {
    //region ::::::: States :::::::
    private val modifierState = mutableStateOf(modifier)
    /**
     * The getter reads the backing state, which registers the read with the current composition.
     */
    var modifier: Modifier
        get() = modifierState.value
        set(value) {
            // Assigning a value equal to the current one does not count as a change and triggers
            // no recomposition.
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

    /**
     * Lambdas compare by reference, so a newly created lambda counts as a change even if it
     * computes the same values.
     */
    private val amplitudeState = mutableStateOf(amplitude)
    var amplitude: (Float) -> Float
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
     * The default comes from the constructor's wavelength, but the value is stored separately and
     * does not follow later wavelength assignments.
     */
    var waveSpeed: Dp
        get() = waveSpeedState.value
        set(value) {
            waveSpeedState.value = value
        }
    //endregion
}
