/*
 * Stand-in for the adaptive theme of the Cupertino design library that this library adapts to,
 * which can't be had here. AdaptiveTheme applies MaterialTheme and the Cupertino theme values
 * together (so either design's components can be used under either target) and records the target
 * Theme; AdaptiveScaffold is a material3 Scaffold coloured by the current design.
 */
package zone.ien.hig.adaptive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zone.ien.hig.theme.CupertinoTheme
import zone.ien.hig.theme.LocalCupertinoColorScheme
import zone.ien.hig.theme.LocalCupertinoShapes
import zone.ien.hig.theme.LocalCupertinoTypography
import androidx.compose.material3.ColorScheme as MaterialColorScheme
import androidx.compose.material3.Shapes as MaterialShapes
import androidx.compose.material3.Typography as MaterialTypography
import zone.ien.hig.theme.ColorScheme as CupertinoColorScheme
import zone.ien.hig.theme.Shapes as CupertinoShapes
import zone.ien.hig.theme.Typography as CupertinoTypography

class MaterialThemeSpec(
    val colorScheme: MaterialColorScheme,
    val shapes: MaterialShapes,
    val typography: MaterialTypography?,
)

class CupertinoThemeSpec(
    val colorScheme: CupertinoColorScheme,
    val shapes: CupertinoShapes,
    val typography: CupertinoTypography?,
)

/** One shape set for both designs: the Material scale and the hig* (Cupertino) scale. */
class Shapes(
    val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp),
    val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    val large: CornerBasedShape = RoundedCornerShape(16.dp),
    val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
    val higExtraSmall: CornerBasedShape = RoundedCornerShape(6.dp),
    val higSmall: CornerBasedShape = RoundedCornerShape(10.dp),
    val higMedium: CornerBasedShape = RoundedCornerShape(12.dp),
    val higLarge: CornerBasedShape = RoundedCornerShape(16.dp),
    val higExtraLarge: CornerBasedShape = RoundedCornerShape(24.dp),
)

/**
 * Provides both themes and [target]. A null typography falls back to that design's defaults.
 * Under Theme.Cupertino plain text takes the Cupertino body style.
 */
@Composable
fun AdaptiveTheme(
    target: Theme,
    materialThemeSpec: MaterialThemeSpec,
    cupertinoThemeSpec: CupertinoThemeSpec,
    content: @Composable () -> Unit,
) {
    val cupertinoTypography = cupertinoThemeSpec.typography ?: CupertinoTypography()
    MaterialTheme(
        colorScheme = materialThemeSpec.colorScheme,
        shapes = materialThemeSpec.shapes,
        typography = materialThemeSpec.typography ?: MaterialTypography(),
    ) {
        CompositionLocalProvider(
            LocalTheme provides target,
            LocalCupertinoColorScheme provides cupertinoThemeSpec.colorScheme,
            LocalCupertinoShapes provides cupertinoThemeSpec.shapes,
            LocalCupertinoTypography provides cupertinoTypography,
            LocalTextStyle provides
                if (target == Theme.Cupertino) cupertinoTypography.body else LocalTextStyle.current,
            content = content,
        )
    }
}

/** A screen scaffold with the background and content colour of the current design. */
@Composable
fun AdaptiveScaffold(
    modifier: Modifier = Modifier,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    val containerColor = when (currentTheme) {
        Theme.Material3 -> MaterialTheme.colorScheme.background
        Theme.Cupertino -> CupertinoTheme.colorScheme.systemBackground
    }
    val contentColor = when (currentTheme) {
        Theme.Material3 -> contentColorFor(containerColor)
        Theme.Cupertino -> CupertinoTheme.colorScheme.label
    }
    Scaffold(
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}
