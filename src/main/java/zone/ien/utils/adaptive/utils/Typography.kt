/*
 * Gives the current Cupertino theme's typography, optionally with one font family put into all
 * eleven named text styles.
 */
package zone.ien.utils.adaptive.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

import zone.ien.hig.theme.CupertinoTheme
import zone.ien.hig.theme.Typography

/**
 * Get HIG-styled typography with optional custom font family
 *
 * Returns the current theme's [Typography]. Optionally override the font family while preserving all other
 * typography properties.
 */
@Composable
fun getHigTypography(fontFamily: FontFamily? = null): Typography {
    // Reading the theme inside a composable ties the result to the theme of the current
    // composition.
    val baseTypography = CupertinoTheme.typography

    // Each style is copied with only fontFamily replaced, so size, weight and the rest stay as in
    // the theme; for example, passing a serif family gives body as the theme body in serif. With
    // null, every argument is the base style unchanged.
    return baseTypography.copy(
        largeTitle = if (fontFamily != null) baseTypography.largeTitle.copy(fontFamily = fontFamily) else baseTypography.largeTitle,
        title1 = if (fontFamily != null) baseTypography.title1.copy(fontFamily = fontFamily) else baseTypography.title1,
        title2 = if (fontFamily != null) baseTypography.title2.copy(fontFamily = fontFamily) else baseTypography.title2,
        title3 = if (fontFamily != null) baseTypography.title3.copy(fontFamily = fontFamily) else baseTypography.title3,
        headline = if (fontFamily != null) baseTypography.headline.copy(fontFamily = fontFamily) else baseTypography.headline,
        body = if (fontFamily != null) baseTypography.body.copy(fontFamily = fontFamily) else baseTypography.body,
        callout = if (fontFamily != null) baseTypography.callout.copy(fontFamily = fontFamily) else baseTypography.callout,
        subhead = if (fontFamily != null) baseTypography.subhead.copy(fontFamily = fontFamily) else baseTypography.subhead,
        footnote = if (fontFamily != null) baseTypography.footnote.copy(fontFamily = fontFamily) else baseTypography.footnote,
        caption1 = if (fontFamily != null) baseTypography.caption1.copy(fontFamily = fontFamily) else baseTypography.caption1,
        caption2 = if (fontFamily != null) baseTypography.caption2.copy(fontFamily = fontFamily) else baseTypography.caption2
    )
}
