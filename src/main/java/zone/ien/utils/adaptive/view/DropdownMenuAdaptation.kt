/*
 * Supplies the two platform styles for dropdown menus: one built from the Cupertino dropdown
 * defaults plus a default backdrop, the other from the Material 3 menu defaults. Each remember
 * function reads its defaults during composition and keys remember on them, so the same object is
 * reused across recompositions and rebuilt only when a default changes.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import zone.ien.hig.CupertinoDropdownMenuDefaults
import zone.ien.hig.adaptive.Adaptation
import zone.ien.hig.utils.rememberDefaultBackdrop

/**
 * Adaptation for dropdown menus that provides a Cupertino style
 * and a Material 3 style.
 */
internal class DropdownMenuAdaptation(
    ) : Adaptation<HigDropdownMenuAdaptation, M3DropdownMenuAdaptation>() {

    @Composable
    override fun rememberCupertinoAdaptation(): HigDropdownMenuAdaptation {
        val paddingValues = CupertinoDropdownMenuDefaults.paddingValues
        val containerColor = CupertinoDropdownMenuDefaults.containerColor
        val defaultWidth = CupertinoDropdownMenuDefaults.defaultWidth
        // The backdrop is one of the remember keys, so a different backdrop instance produces a
        // new adaptation even when padding, color and width are unchanged.
        val backdrop = rememberDefaultBackdrop()
        return remember(paddingValues, containerColor, defaultWidth, backdrop) {
            HigDropdownMenuAdaptation(
                paddingValues = paddingValues,
                containerColor = containerColor,
                defaultWidth = defaultWidth,
                backdrop = backdrop,
            )
        }
    }

    @Composable
    override fun rememberMaterialAdaptation(): M3DropdownMenuAdaptation {
        val shape = MenuDefaults.shape
        val containerColor = MenuDefaults.containerColor
        val tonalElevation = MenuDefaults.tonalElevation
        val shadowElevation = MenuDefaults.shadowElevation
        return remember(shape, containerColor, tonalElevation, shadowElevation) {
            // The border is always null, so the Material menu gets no outline, and it needs no
            // remember key because it never varies.
            M3DropdownMenuAdaptation(
                shape = shape,
                containerColor = containerColor,
                tonalElevation = tonalElevation,
                shadowElevation = shadowElevation,
                border = null,
            )
        }
    }
}
