/*
 * Link icons and text badges that render in either Material or Cupertino style through
 * AdaptiveWidget. The IconData overload only picks the ImageVector or Painter overload, and all
 * three icon and text entry points follow one pattern. Each one keeps a remembered
 * LinkIconAdaptation and gives AdaptiveWidget two content lambdas. Whichever lambda runs takes its
 * containerColor, tint and shape from the value `it` that it receives. The caller's adaptation
 * lambda is passed along unchanged, so platform-specific overrides reach whichever branch renders.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zone.ien.hig.CupertinoIconDefaults
import zone.ien.hig.adaptive.AdaptationScope
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.hig.section.CupertinoLabelIconDefaults
import zone.ien.hig.section.CupertinoLinkIcon
import zone.ien.utils.icon.IconData
import zone.ien.utils.ui.section.M3LinkIcon
import zone.ien.utils.ui.section.M3LinkIconText

@Composable
fun AdaptiveLinkIcon(
    icon: IconData,
    modifier: Modifier = Modifier,
    adaptation: AdaptationScope<
            CupertinoLinkIconAdaptation,
            MaterialLinkIconAdaptation,
            >.() -> Unit = {},
    contentDescription: String? = null,
) {
    // The `when` has no else branch, so adding a new IconData subtype causes a compile error here
    // until that subtype is handled.
    when (icon) {
        is IconData.Vector -> AdaptiveLinkIcon(
            imageVector = icon.imageVector,
            modifier = modifier,
            adaptation = adaptation,
            contentDescription = contentDescription,
        )

        is IconData.Paint -> AdaptiveLinkIcon(
            painter = icon.painter,
            modifier = modifier,
            adaptation = adaptation,
            contentDescription = contentDescription,
        )
    }
}

@Composable
fun AdaptiveLinkIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    adaptation: AdaptationScope<
            CupertinoLinkIconAdaptation,
            MaterialLinkIconAdaptation,
            >.() -> Unit = {},
    contentDescription: String? = null,
) {
    // remember keeps the same adaptation object across recompositions instead of creating a fresh
    // one on every call.
    val linkIconAdaptation = remember { LinkIconAdaptation() }

    // Both branches receive the same modifier and contentDescription. Only the style values taken
    // from `it` differ between the Material and Cupertino paths.
    AdaptiveWidget(
        adaptation = linkIconAdaptation,
        material3 = {
            M3LinkIcon(
                icon = imageVector,
                modifier = modifier,
                containerColor = it.containerColor,
                tint = it.tint,
                shape = it.shape,
                contentDescription = contentDescription,
            )
        },
        cupertino = {
            CupertinoLinkIcon(
                icon = imageVector,
                modifier = modifier,
                containerColor = it.containerColor,
                tint = it.tint,
                shape = it.shape,
                contentDescription = contentDescription,
            )
        },
        adaptSpec = adaptation,
    )
}

@Composable
fun AdaptiveLinkIconText(
    text: String,
    modifier: Modifier = Modifier,
    adaptation: AdaptationScope<
            CupertinoLinkIconAdaptation,
            MaterialLinkIconAdaptation,
            >.() -> Unit = {},
) {
    // Uses the same adaptation type as the icon overloads, so one adaptation block can style a
    // text badge and an icon in the same way.
    val linkIconAdaptation = remember { LinkIconAdaptation() }

    // The Cupertino branch calls the text composable defined below, while the Material branch
    // calls M3LinkIconText.
    AdaptiveWidget(
        adaptation = linkIconAdaptation,
        material3 = {
            M3LinkIconText(
                text = text,
                modifier = modifier,
                containerColor = it.containerColor,
                tint = it.tint,
                shape = it.shape,
            )
        },
        cupertino = {
            CupertinoLinkIconText(
                text = text,
                modifier = modifier,
                containerColor = it.containerColor,
                tint = it.tint,
                shape = it.shape,
            )
        },
        adaptSpec = adaptation,
    )
}

@Composable
fun AdaptiveLinkIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    adaptation: AdaptationScope<
            CupertinoLinkIconAdaptation,
            MaterialLinkIconAdaptation,
            >.() -> Unit = {},
    contentDescription: String? = null,
) {
    // This matches the ImageVector overload except that the painter is what reaches both platform
    // composables.
    val linkIconAdaptation = remember { LinkIconAdaptation() }

    AdaptiveWidget(
        adaptation = linkIconAdaptation,
        material3 = {
            M3LinkIcon(
                icon = painter,
                modifier = modifier,
                containerColor = it.containerColor,
                tint = it.tint,
                shape = it.shape,
                contentDescription = contentDescription,
            )
        },
        cupertino = {
            CupertinoLinkIcon(
                icon = painter,
                modifier = modifier,
                containerColor = it.containerColor,
                tint = it.tint,
                shape = it.shape,
                contentDescription = contentDescription,
            )
        },
        adaptSpec = adaptation,
    )
}

/**
 * Its defaults come from CupertinoLabelIconDefaults, so a text badge with no overrides matches the
 * default Cupertino label icon tile.
 */
@Composable
fun CupertinoLinkIconText(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color = CupertinoLabelIconDefaults.containerColor,
    tint: Color = CupertinoLabelIconDefaults.tint,
    shape: Shape = CupertinoLabelIconDefaults.shape,
) {
    // The modifier order is deliberate. Clipping before background confines the fill to the shape.
    // Padding before size makes the content area mediumSize, so the whole tile is mediumSize plus
    // 12dp. The wrapContentHeight call with unbounded set to true centres the 14sp text vertically
    // inside that box, and it lets a taller line keep its own measured height.
    Text(
        text = text,
        modifier = modifier
            .clip(shape)
            .background(containerColor)
            .padding(6.dp)
            .size(CupertinoIconDefaults.mediumSize)
            .wrapContentHeight(Alignment.CenterVertically, true),
        color = tint,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
