/*
 * Stores the parameters of a wavy circular progress indicator as individually observable Compose
 * state, so each one can change after construction and readers recompose.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Adaptation pour gérer la progression circulaire ondulée déterminée.
 */
class IenWavyCircularDeterminedProgressIndicatorAdaptation(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    stroke: Stroke? = null,
    trackStroke: Stroke? = null,
    gapSize: Dp = 4.dp,
    amplitude: ((Float) -> Float)? = null,
    wavelength: Dp = 40.dp,
    waveSpeed: Dp = wavelength,
) {
    var modifier by mutableStateOf(modifier)
    var color by mutableStateOf(color)
    var trackColor by mutableStateOf(trackColor)
    /**
     * Null is stored as it is for stroke, trackStroke and amplitude, and this class supplies no
     * fallback.
     */
    var stroke by mutableStateOf(stroke)
    var trackStroke by mutableStateOf(trackStroke)
    var gapSize by mutableStateOf(gapSize)
    var amplitude by mutableStateOf(amplitude)
    var wavelength by mutableStateOf(wavelength)
    /**
     * Set from the wavelength argument at construction, for example 40.dp. Later changes to
     * wavelength do not update it.
     */
    var waveSpeed by mutableStateOf(waveSpeed)
}
