/*
 * Stand-in for the backdrop helpers of the Cupertino design library that this library adapts to,
 * which can't be had here. The backdrop itself is the real com.kyant.backdrop LayerBackdrop; the
 * internal glass modifier is what the stand-in bars, buttons and menus draw their surface with.
 */
package zone.ien.hig.utils

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.vibrancy

/** A new layer backdrop; content drawn with Modifier.layerBackdrop(it) is what glass shows. */
@Composable
fun rememberDefaultBackdrop(): LayerBackdrop = rememberLayerBackdrop()

/**
 * Glass surface in [shape]: with [adaptive], the [backdrop] behind it blurred and saturated, then
 * [tint] on top; without it, only [tint].
 */
internal fun Modifier.cupertinoGlass(
    backdrop: Backdrop,
    shape: Shape,
    tint: Color,
    adaptive: Boolean = true,
): Modifier =
    if (adaptive) {
        drawBackdrop(
            backdrop = backdrop,
            shape = { shape },
            effects = {
                vibrancy()
                blur(8.dp.toPx())
            },
            onDrawSurface = { drawRect(tint) },
        )
    } else {
        background(tint, shape)
    }
