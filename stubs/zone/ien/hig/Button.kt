/*
 * Stand-in for the buttons of the Cupertino design library that this library adapts to, which
 * can't be had here. CupertinoButton is a clickable foundation surface with a material3 ripple;
 * the liquid (glass) buttons draw a capsule over a com.kyant.backdrop backdrop with a tint on top.
 */
package zone.ien.hig

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import zone.ien.hig.theme.CupertinoTheme
import zone.ien.hig.utils.cupertinoGlass

/** Alpha applied to the content of a disabled button. */
private const val DisabledAlpha = 0.35f

/** Button sizes; each sets the minimum height of a CupertinoButton. */
enum class CupertinoButtonSize(val minHeight: Dp) { Small(28.dp), Regular(34.dp), Large(50.dp) }

data class CupertinoButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val rippleColor: Color,
)

object CupertinoButtonDefaults {
    /** No fill, accent-coloured content. */
    @Composable
    fun plainButtonColors(
        contentColor: Color = CupertinoTheme.colorScheme.accent,
        rippleColor: Color = contentColor.copy(alpha = 0.15f),
    ) = CupertinoButtonColors(Color.Transparent, contentColor, rippleColor)
}

/** Runs [onClick] on tap while [enabled]; a disabled button dims its content. */
@Composable
fun CupertinoButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: CupertinoButtonSize = CupertinoButtonSize.Regular,
    colors: CupertinoButtonColors = CupertinoButtonDefaults.plainButtonColors(),
    shape: Shape = CupertinoTheme.shapes.medium,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = size.minHeight)
            .clip(shape)
            .background(colors.containerColor)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = colors.rippleColor),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        val contentColor = colors.contentColor.dimmedUnless(enabled)
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

data class CupertinoLiquidButtonColors(
    val containerColor: Color,
    val contentColor: Color,
)

object CupertinoLiquidButtonDefaults {
    val ContentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)

    /** Clear glass: a light veil of the background colour, label-coloured content. */
    @Composable
    fun glassButtonColors() = CupertinoLiquidButtonColors(
        containerColor = CupertinoTheme.colorScheme.systemBackground.copy(alpha = 0.4f),
        contentColor = CupertinoTheme.colorScheme.label,
    )

    /** Accent-tinted glass with black or white content, whichever reads better on the accent. */
    @Composable
    fun glassProminentButtonColors(): CupertinoLiquidButtonColors {
        val accent = CupertinoTheme.colorScheme.accent
        return CupertinoLiquidButtonColors(
            containerColor = accent.copy(alpha = 0.85f),
            contentColor = if (accent.luminance() > 0.5f) Color.Black else Color.White,
        )
    }
}

/**
 * A glass capsule holding a row of [content]. With [isBackgroundAdaptive] the glass shows the
 * blurred [backdrop]; without it the tint is laid opaquely over the background colour.
 */
@Composable
fun CupertinoLiquidButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = CupertinoLiquidButtonDefaults.ContentPadding,
    colors: CupertinoLiquidButtonColors = CupertinoLiquidButtonDefaults.glassButtonColors(),
    backdrop: Backdrop,
    isBackgroundAdaptive: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
            .liquidSurface(onClick, enabled, colors, backdrop, isBackgroundAdaptive)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val contentColor = colors.contentColor.dimmedUnless(enabled)
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}

/** The round, 48 dp variant of [CupertinoLiquidButton] for a single icon. */
@Composable
fun CupertinoLiquidIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CupertinoLiquidButtonColors = CupertinoLiquidButtonDefaults.glassButtonColors(),
    backdrop: Backdrop,
    isBackgroundAdaptive: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .size(48.dp)
            .liquidSurface(onClick, enabled, colors, backdrop, isBackgroundAdaptive),
        contentAlignment = Alignment.Center,
    ) {
        val contentColor = colors.contentColor.dimmedUnless(enabled)
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

/** Content colour of a button: as given while [enabled], dimmed to [DisabledAlpha] otherwise. */
private fun Color.dimmedUnless(enabled: Boolean) = if (enabled) this else copy(alpha = DisabledAlpha)

@Composable
private fun Modifier.liquidSurface(
    onClick: () -> Unit,
    enabled: Boolean,
    colors: CupertinoLiquidButtonColors,
    backdrop: Backdrop,
    isBackgroundAdaptive: Boolean,
): Modifier {
    val tint = if (isBackgroundAdaptive) {
        colors.containerColor
    } else {
        colors.containerColor.compositeOver(CupertinoTheme.colorScheme.systemBackground)
    }
    return cupertinoGlass(backdrop, CircleShape, tint, isBackgroundAdaptive)
        .clip(CircleShape)
        .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
}
