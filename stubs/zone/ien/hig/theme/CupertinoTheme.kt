/*
 * Stand-in for the theme part of the Cupertino design library that this library adapts to, which
 * can't be had here. It holds the Cupertino colour roles, the iOS text styles and shapes, and the
 * CompositionLocals that zone.ien.hig.adaptive.AdaptiveTheme fills; CupertinoTheme reads them and
 * falls back to light iOS-like values when nothing provides them.
 */
package zone.ien.hig.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The Cupertino colour roles the adaptive components use. */
class ColorScheme(
    val accent: Color,
    val label: Color,
    val tertiaryLabel: Color,
    val systemFill: Color,
    val systemBackground: Color,
)

/** iOS text styles (sizes of the default Dynamic Type setting). */
data class Typography(
    val largeTitle: TextStyle = TextStyle(fontSize = 34.sp, lineHeight = 41.sp, fontWeight = FontWeight.Bold),
    val title1: TextStyle = TextStyle(fontSize = 28.sp, lineHeight = 34.sp),
    val title2: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp),
    val title3: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 25.sp),
    val headline: TextStyle = TextStyle(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
    val body: TextStyle = TextStyle(fontSize = 17.sp, lineHeight = 22.sp),
    val callout: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 21.sp),
    val subhead: TextStyle = TextStyle(fontSize = 15.sp, lineHeight = 20.sp),
    val footnote: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
    val caption1: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val caption2: TextStyle = TextStyle(fontSize = 11.sp, lineHeight = 13.sp),
)

class Shapes(
    val extraSmall: CornerBasedShape,
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val extraLarge: CornerBasedShape,
)

/** Light iOS system colours, used when no AdaptiveTheme provides a scheme. */
private val DefaultColorScheme = ColorScheme(
    accent = Color(0xFF007AFF),
    label = Color.Black,
    tertiaryLabel = Color(0x4D3C3C43),
    systemFill = Color(0x33787880),
    systemBackground = Color.White,
)

internal val LocalCupertinoColorScheme = staticCompositionLocalOf { DefaultColorScheme }
internal val LocalCupertinoTypography = staticCompositionLocalOf { Typography() }
internal val LocalCupertinoShapes = staticCompositionLocalOf {
    Shapes(
        RoundedCornerShape(6.dp),
        RoundedCornerShape(10.dp),
        RoundedCornerShape(12.dp),
        RoundedCornerShape(16.dp),
        RoundedCornerShape(24.dp),
    )
}

object CupertinoTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalCupertinoColorScheme.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalCupertinoTypography.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalCupertinoShapes.current
}

/** Fixed iOS system colours. */
object CupertinoColors

val CupertinoColors.systemRed: Color get() = Color(0xFFFF3B30)
