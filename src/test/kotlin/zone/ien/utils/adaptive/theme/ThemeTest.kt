/*
 * Verifies what GeneratedAdaptiveTheme provides to its content, and checks getHigTypography and
 * IconData.Adaptive. The first test composes once and then drives dark mode, dynamic colour and
 * given schemes through the args state. The content records the design, the Material primary, five
 * Cupertino colour roles and ten shapes into seen, and check compares that list under every
 * design. The second test captures typographies, an adaptive icon and the density during
 * composition, then compares them once the composition is idle.
 */
package zone.ien.utils.adaptive.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.*
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.*
import org.junit.Assert.*
import org.junit.Test
import zone.ien.hig.adaptive.Theme
import zone.ien.hig.adaptive.currentTheme
import zone.ien.hig.theme.CupertinoTheme
import zone.ien.utils.AdaptiveTest
import zone.ien.utils.adaptive.utils.getHigTypography
import zone.ien.utils.icon.Adaptive
import zone.ien.utils.icon.IconData
import zone.ien.hig.adaptive.Shapes as AdaptiveShapes
import zone.ien.hig.theme.Typography as HigTypography

/** GeneratedAdaptiveTheme and its scheme pickers, getHigTypography, IconData.Adaptive. */
class ThemeTest : AdaptiveTest() {
    @Test
    fun bothDesignsGetTheShapesAndTheSchemeOfTheModeGivenSchemesOrWallpaper() {
        val (light, dark) = lightColorScheme(primary = Color.Red) to darkColorScheme(primary = Color.Blue)
        var args by mutableStateOf(Triple(false, false, true))
        // Ten distinct radii from 1 to 10 dp, so a shape placed in the wrong Material or Cupertino
        // slot breaks the list equality.
        val r = (1..10).map { RoundedCornerShape(it.dp) }
        lateinit var seen: List<Any>
        lateinit var wallpaper: List<Color>
        rule.setContent {
            val context = LocalContext.current
            // Read inside composition because the dynamic schemes need the Context; these
            // wallpaper primaries are what the dynamic cases expect.
            wallpaper = listOf(dynamicLightColorScheme(context).primary, dynamicDarkColorScheme(context).primary)
            val (isDark, dynamic, given) = args
            val shapes = AdaptiveShapes(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9])
            // When given is false, both schemes are null, and the expected colours become the
            // default lightColorScheme or darkColorScheme.
            GeneratedAdaptiveTheme(target, isDark, dynamic, shapes, light.takeIf { given }, dark.takeIf { given }) {
                val (m, c, h) = Triple(MaterialTheme.shapes, CupertinoTheme.shapes, CupertinoTheme.colorScheme)
                seen = listOf(
                    currentTheme, MaterialTheme.colorScheme.primary, h.accent, h.label, h.tertiaryLabel, h.systemFill, h.systemBackground,
                    listOf(m.extraSmall, m.small, m.medium, m.large, m.extraLarge, c.extraSmall, c.small, c.medium, c.large, c.extraLarge),
                )
            }
        }
        rule.waitForIdle()
        // Schemes [given] or null; Material primary [m3], then the Cupertino roles mapped from [hig].
        fun check(isDark: Boolean, dynamic: Boolean, given: Boolean, hig: ColorScheme, m3: Color = hig.primary) {
            args = Triple(isDark, dynamic, given)
            // Expected mapping: accent from primary, label from onBackground, tertiaryLabel from
            // onSurfaceVariant at 0.3 alpha, systemFill from surfaceVariant, systemBackground from
            // background.
            val roles = with(hig) { listOf(primary, onBackground, onSurfaceVariant.copy(alpha = .3f), surfaceVariant, background) }
            // The last element, r, holds the ten shapes in order: Material's five followed by
            // Cupertino's five.
            forEachTheme { assertEquals(listOf(it, m3) + roles + listOf(r), seen) }
        }
        check(false, false, true, light)
        check(true, false, true, dark)
        check(false, false, false, lightColorScheme())
        check(true, false, false, darkColorScheme())
        // SDK 35: wallpaper colours for Material 3 only; Cupertino keeps the given scheme.
        check(false, true, true, light, wallpaper[0])
        check(true, true, true, dark, wallpaper[1])
        // If the wallpaper primaries equalled the given ones, the dynamic cases could not tell the
        // two sources apart.
        assertFalse(wallpaper[0] == light.primary || wallpaper[1] == dark.primary)
    }

    @Test
    fun higTypographyAndAdaptiveIcon() {
        // 13 by 7 dp with a matching viewport, so the painter's intrinsic size in pixels is 13 and
        // 7 times the density.
        val vector = ImageVector.Builder("v", 13.dp, 7.dp, 13f, 7f).build()
        lateinit var typographies: List<HigTypography>
        lateinit var icon: IconData.Paint
        var density = 0f
        rule.setContent {
            GeneratedAdaptiveTheme(Theme.Cupertino, cupertinoTypography = HigTypography(body = TextStyle(fontSize = 33.sp))) {
                typographies = listOf(CupertinoTheme.typography, getHigTypography(FontFamily.Monospace), getHigTypography())
                icon = IconData.Adaptive(material = { vector }, cupertino = { "gear" })
                density = LocalDensity.current.density
            }
        }
        rule.waitForIdle()
        val (theme, swapped, kept) = typographies
        val styles = { t: HigTypography ->
            with(t) { listOf(largeTitle, title1, title2, title3, headline, body, callout, subhead, footnote, caption1, caption2) }
        }
        // Passing a family changes only fontFamily in all eleven styles, yet swapped.body keeps
        // the theme's custom 33 sp. With no argument, the theme's typography comes back equal.
        assertEquals(styles(theme).map { it.copy(fontFamily = FontFamily.Monospace) }, styles(swapped))
        assertEquals(listOf(33.sp, theme), listOf(swapped.body.fontSize, kept))
        // Android has no SF Symbols: the icon paints the Material vector.
        assertEquals(Size(13 * density, 7 * density), icon.painter.intrinsicSize)
    }
}
