/*
 * Supplies the Cupertino and Material versions of a link icon's container color, tint and shape
 * for the Adaptation base type. Each remember function reads that design's label-icon defaults
 * during composition and wraps them in an adaptation object.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import zone.ien.hig.adaptive.Adaptation
import zone.ien.hig.section.CupertinoLabelIconDefaults
import zone.ien.utils.ui.section.MaterialLabelIconDefaults

@Stable
internal class LinkIconAdaptation : Adaptation<CupertinoLinkIconAdaptation, MaterialLinkIconAdaptation>() {
    @Composable
    override fun rememberCupertinoAdaptation(): CupertinoLinkIconAdaptation {
        val containerColor = CupertinoLabelIconDefaults.containerColor
        val tint = CupertinoLabelIconDefaults.tint
        val shape = CupertinoLabelIconDefaults.shape
        // Keyed on all three values, so the object is rebuilt only when one of them changes;
        // otherwise the same instance is returned across recompositions.
        return remember(containerColor, tint, shape) {
            CupertinoLinkIconAdaptation(
                containerColor = containerColor,
                tint = tint,
                shape = shape,
            )
        }
    }

    @Composable
    override fun rememberMaterialAdaptation(): MaterialLinkIconAdaptation {
        val containerColor = MaterialLabelIconDefaults.containerColor
        val tint = MaterialLabelIconDefaults.tint
        val shape = MaterialLabelIconDefaults.shape
        // Same keying as the Cupertino path, using the Material label-icon defaults.
        return remember(containerColor, tint, shape) {
            MaterialLinkIconAdaptation(
                containerColor = containerColor,
                tint = tint,
                shape = shape,
            )
        }
    }
}
