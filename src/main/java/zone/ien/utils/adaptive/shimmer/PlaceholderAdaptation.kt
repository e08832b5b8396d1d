/*
 * Wraps the current composition-local placeholder shape in a PlatformPlaceholderAdaptation: the
 * Material path reads LocalIenShimmerShape, the Cupertino path reads LocalHigShimmerShape.
 */
package zone.ien.utils.adaptive.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import zone.ien.hig.adaptive.Adaptation
import zone.ien.utils.ui.shimmer.LocalIenShimmerShape

/**
 * Adaptation for shimmering placeholders.
 *
 * Provides different shapes based on the active design system.
 */
internal class PlaceholderAdaptation : Adaptation<
    PlatformPlaceholderAdaptation, PlatformPlaceholderAdaptation
    >() {
    @Composable
    override fun rememberMaterialAdaptation(): PlatformPlaceholderAdaptation {
        val ienShape = LocalIenShimmerShape.current

        // Keyed on the shape, so the same wrapper survives recomposition and a new one is built
        // only when the provided shape changes.
        return remember(ienShape) { PlatformPlaceholderAdaptation(ienShape) }
    }

    @Composable
    override fun rememberCupertinoAdaptation(): PlatformPlaceholderAdaptation {
        val higShape = LocalHigShimmerShape.current

        return remember(higShape) { PlatformPlaceholderAdaptation(higShape) }
    }
}
