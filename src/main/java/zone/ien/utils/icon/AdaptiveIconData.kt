package zone.ien.utils.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import zone.ien.hig.adaptive.icons.AdaptiveIcons

/**
 * AdaptiveIconData.kt
 *
 * Creates an IconData icon from
 * Material and Cupertino asset pairs
 */
@Composable
fun IconData.Companion.Adaptive(
    material: @Composable () -> ImageVector?,
    cupertino: @Composable () -> String
): IconData.Paint {
    // The platform choice between the two assets is left to AdaptiveIcons.painter, so this result
    // is always a Paint icon, even when the material lambda yields null.
    return IconData.Paint(
        icon = AdaptiveIcons.painter(
            material = material,
            cupertino = cupertino
        )
    )
}
