/*
 * An icon handed around the library either as a Material vector or as any painter, plus the
 * composable that draws one and the back-button icon defaults.
 */
package zone.ien.utils.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Exactly two kinds, so a `when` over an icon needs no else branch. The companion is the receiver
 * of factory extensions such as `IconData.Adaptive`.
 */
sealed interface IconData {
    data class Vector(val imageVector: ImageVector) : IconData

    class Paint(icon: Painter) : IconData {
        val painter: Painter = icon

        // Two Paint icons are equal when they hold the same painter, so animations keyed on an
        // icon do not restart for an equal wrapper.
        override fun equals(other: Any?): Boolean = other is Paint && other.painter == painter

        override fun hashCode(): Int = painter.hashCode()
    }

    // Last in the body: a following `data class` would be parsed as this object's name.
    companion object
}

/**
 * Draws [icon] as a Material 3 [Icon] tinted with the current content colour; a null icon draws
 * nothing.
 */
@Composable
fun ComplexIcon(
    icon: IconData?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
) {
    when (icon) {
        is IconData.Vector -> Icon(icon.imageVector, contentDescription, modifier)
        is IconData.Paint -> Icon(icon.painter, contentDescription, modifier)
        null -> Unit
    }
}

/** The back icon chosen for a subtree; null means "use [LocalButtonProviderDefault.backIcon]". */
val LocalBackButtonIcon: ProvidableCompositionLocal<IconData?> = compositionLocalOf { null }

/** Library-wide button defaults. */
object LocalButtonProviderDefault {
    /** A left arrow that mirrors in right-to-left layouts. */
    val backIcon: IconData? = IconData.Vector(Icons.AutoMirrored.Filled.ArrowBack)
}
