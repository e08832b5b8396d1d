package zone.ien.utils.adaptive.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import zone.ien.hig.adaptive.AdaptiveTheme
import zone.ien.hig.adaptive.CupertinoThemeSpec
import zone.ien.hig.adaptive.MaterialThemeSpec
import zone.ien.hig.adaptive.Shapes
import zone.ien.hig.adaptive.Theme
import androidx.compose.material3.Shapes as MaterialShapes
import zone.ien.hig.theme.Shapes as HigShapes
import zone.ien.hig.theme.Typography as CupertinoTypography

/**
 * @param target [Theme] to be used by the app.
 * @param useDarkTheme Whether the app should use the dark theme or not.
 * @param useDynamicColor Whether [LocalIenColorScheme] should extract colors from system wallpaper.
 * @param shapes A [zone.ien.hig.adaptive.Shapes] instance containing the [Shape]s to be used by
 * the app.
 * @param lightScheme Color schemes for light themes.
 * @param darkScheme Color scheme for dark theme.
 * @param materialTypography Material [Typography].
 * @param cupertinoTypography Cupertino typography to be provided.
 * @param values Extra [ProvidedValue]s to be provided along with the color scheme, app typography
 * and shapes.
 * @param content Composable to be provided with the [AdaptiveTheme] configuration.
 *
 * Configuration block that should wrap the entire composable tree of the app's UI. Based on the
 * received [Theme], it provides a combination of Material3 and Cupertino themes, and then provides
 * additional composition values for greater UI customization.
 *
 * This implementation provides a full adaptation layer for the app, including [Typography] and
 * [zone.ien.hig.theme.Typography].
 */
@Composable
fun GeneratedAdaptiveTheme(
    target: Theme,
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    useDynamicColor: Boolean = false,
    shapes: Shapes = Shapes(),
    lightScheme: ColorScheme? = lightColorScheme(),
    darkScheme: ColorScheme? = darkColorScheme(),
    materialTypography: Typography? = Typography(),
    cupertinoTypography: CupertinoTypography? = CupertinoTypography(),
    vararg values: ProvidedValue<*>,
    content: @Composable () -> Unit,
) {
    // Takes the light/dark schemes and the dynamic-color flag; which scheme results is decided by
    // dynamicM3ColorScheme, not here.
    val materialColorScheme = dynamicM3ColorScheme(
        useDarkTheme = useDarkTheme,
        useDynamicColor = useDynamicColor,
        lightScheme = lightScheme,
        darkScheme = darkScheme
    )

    // Passed positionally in the order extraSmall, small, medium, large, extraLarge; swapping
    // entries would silently misassign sizes.
    val materialShapes = MaterialShapes(
        shapes.extraSmall,
        shapes.small,
        shapes.medium,
        shapes.large,
        shapes.extraLarge
    )

    // Built from the same light/dark schemes as the Material side, but without the dynamic-color
    // flag.
    val cupertinoColorScheme = dynamicCupertinoColorScheme(
        useDarkTheme = useDarkTheme,
        lightScheme = lightScheme,
        darkScheme = darkScheme
    )

    // Uses the separate hig* shape set, so Cupertino shapes can differ from the Material ones
    // taken from the same Shapes.
    val higShapes = HigShapes(
        shapes.higExtraSmall,
        shapes.higSmall,
        shapes.higMedium,
        shapes.higLarge,
        shapes.higExtraLarge
    )

    // Both specs are always built; target decides which one AdaptiveTheme applies.
    AdaptiveTheme(
        target = target,
        materialThemeSpec = MaterialThemeSpec(
            colorScheme = materialColorScheme,
            shapes = materialShapes,
            typography = materialTypography
        ),
        cupertinoThemeSpec = CupertinoThemeSpec(
            colorScheme = cupertinoColorScheme,
            shapes = higShapes,
            typography = cupertinoTypography
        )
    ) {
        // Extra values are provided inside AdaptiveTheme, so a value here for a local the theme
        // also provides wins for content.
        CompositionLocalProvider(*values) { content() }
    }
}
