package zone.ien.utils.adaptive.shimmer

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.kyant.capsule.ContinuousRoundedRectangle

/**
 * Statically provided shape to create similar shapes to Cupertino's shimmer.
 */
val LocalHigShimmerShape: ProvidableCompositionLocal<Shape> = staticCompositionLocalOf {
    // Used wherever no provider overrides it; the continuous curve with a 4 dp radius is the
    // default Cupertino placeholder shape.
    ContinuousRoundedRectangle(4.dp)
}
