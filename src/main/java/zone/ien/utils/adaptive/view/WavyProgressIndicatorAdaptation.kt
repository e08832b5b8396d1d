/*
 * Builds the Material side of a circular progress-indicator adaptation for the wavy indicator. It
 * collects the library's wavy defaults with a fixed amplitude and remembers one
 * MaterialWavyCircularProgressIndicatorAdaptation made from them. It matches
 * WavyProgressDeterminedIndicatorAdaptation except for the amplitude source.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
private class WavyProgressIndicatorAdaptation : BaseCircularProgressIndicatorAdaptation<MaterialWavyCircularProgressIndicatorAdaptation>() {

    @Composable
    override fun rememberMaterialAdaptation(): MaterialWavyCircularProgressIndicatorAdaptation {
        val modifier = Modifier
        val color = WavyProgressIndicatorDefaults.indicatorColor
        val trackColor = WavyProgressIndicatorDefaults.trackColor
        val strokeWidth = WavyProgressIndicatorDefaults.CircularIndicatorStroke
        val trackStrokeWidth = WavyProgressIndicatorDefaults.CircularTrackStroke
        val gapSize = WavyProgressIndicatorDefaults.CircularIndicatorTrackGapSize
        // A constant 1.0f takes the place of WavyProgressIndicatorDefaults' amplitude, so the wave
        // amplitude never depends on the library default.
        val amplitude = 1.0f
        val wavelength = WavyProgressIndicatorDefaults.CircularWavelength
        val waveSpeed = WavyProgressIndicatorDefaults.CircularWavelength

        // Amplitude and modifier are left out of the keys because both are constants here. The
        // remembered object is rebuilt only when a colour, stroke, gap or wave value changes.
        return remember(
            color,
            trackColor,
            strokeWidth,
            trackStrokeWidth,
            gapSize,
            wavelength,
            waveSpeed
        ) {
            MaterialWavyCircularProgressIndicatorAdaptation(
                modifier = modifier,
                color = color,
                trackColor = trackColor,
                strokeWidth = strokeWidth,
                trackStrokeWidth = trackStrokeWidth,
                gapSize = gapSize,
                amplitude = amplitude,
                wavelength = wavelength,
                waveSpeed = waveSpeed,
            )
        }
    }
}
