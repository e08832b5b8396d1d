/*
 * Picks the colour schemes GeneratedAdaptiveTheme provides: the Material 3 scheme (wallpaper
 * colours on Android 12+ when asked for, otherwise the given light or dark scheme) and a Cupertino
 * scheme mapped from the given Material scheme.
 */
package zone.ien.utils.adaptive.theme

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import zone.ien.hig.theme.ColorScheme as CupertinoColorScheme

/**
 * Wallpaper-based colours need Android 12 (API 31); below that, or when [useDynamicColor] is false,
 * the given scheme for the current mode is used, and a null scheme falls back to the Material
 * baseline.
 */
@Composable
fun dynamicM3ColorScheme(
    useDarkTheme: Boolean,
    useDynamicColor: Boolean,
    lightScheme: ColorScheme?,
    darkScheme: ColorScheme?,
): ColorScheme {
    if (useDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val context = LocalContext.current
        return if (useDarkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    }
    return chooseScheme(useDarkTheme, lightScheme, darkScheme)
}

/**
 * Maps the chosen Material scheme onto the Cupertino roles: accent from primary, labels from the
 * on-colours (the tertiary label at 30 % alpha, as iOS draws it), fill and background from the
 * surface colours. Wallpaper colours are not used here.
 */
@Composable
fun dynamicCupertinoColorScheme(
    useDarkTheme: Boolean,
    lightScheme: ColorScheme?,
    darkScheme: ColorScheme?,
): CupertinoColorScheme {
    val scheme = chooseScheme(useDarkTheme, lightScheme, darkScheme)
    val accent = scheme.primary
    val label = scheme.onBackground
    val tertiaryLabel = scheme.onSurfaceVariant.copy(alpha = 0.3f)
    val systemFill = scheme.surfaceVariant
    val systemBackground = scheme.background
    // Keyed on the colour values, so an equal scheme rebuilt on recomposition keeps the instance.
    return remember(accent, label, tertiaryLabel, systemFill, systemBackground) {
        CupertinoColorScheme(
            accent = accent,
            label = label,
            tertiaryLabel = tertiaryLabel,
            systemFill = systemFill,
            systemBackground = systemBackground,
        )
    }
}

private fun chooseScheme(
    useDarkTheme: Boolean,
    lightScheme: ColorScheme?,
    darkScheme: ColorScheme?,
): ColorScheme =
    if (useDarkTheme) darkScheme ?: darkColorScheme() else lightScheme ?: lightColorScheme()
