/*
 * Builds the Material side of a circular progress-indicator adaptation for the determinate wavy
 * indicator. It collects the library's wavy-indicator defaults and remembers one
 * MaterialWavyCircularDeterminedProgressIndicatorAdaptation made from them.
 * rememberMaterialAdaptation must run inside composition, because both the defaults and remember
 * are composable reads.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
private class WavyProgressDeterminedIndicatorAdaptation : BaseCircularProgressIndicatorAdaptation<MaterialWavyCircularDeterminedProgressIndicatorAdaptation>() {

    @Composable
    override fun rememberMaterialAdaptation(): MaterialWavyCircularDeterminedProgressIndicatorAdaptation {
        // The plain Modifier companion is constant, so it is not one of the remember keys.
        val modifier = Modifier
        val color = WavyProgressIndicatorDefaults.indicatorColor
        val trackColor = WavyProgressIndicatorDefaults.trackColor
        val strokeWidth = WavyProgressIndicatorDefaults.CircularIndicatorStroke
        val trackStrokeWidth = WavyProgressIndicatorDefaults.CircularTrackStroke
        val gapSize = WavyProgressIndicatorDefaults.CircularIndicatorTrackGapSize
        // This takes the library's default amplitude, where WavyProgressIndicatorAdaptation uses a
        // fixed 1.0f.
        val amplitude = WavyProgressIndicatorDefaults.indicatorAmplitude
        val wavelength = WavyProgressIndicatorDefaults.CircularWavelength
        val waveSpeed = WavyProgressIndicatorDefaults.CircularWavelength

        // The adaptation object is reused across recompositions and rebuilt only when one of these
        // keys changes, for example when the default colours change with the theme.
        return remember(
            color,
            trackColor,
            strokeWidth,
            trackStrokeWidth,
            gapSize,
            amplitude,
            wavelength,
            waveSpeed,
        ) {
            MaterialWavyCircularDeterminedProgressIndicatorAdaptation(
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
