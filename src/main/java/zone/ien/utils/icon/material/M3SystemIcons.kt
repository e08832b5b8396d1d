package zone.ien.utils.icon.material

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

/** System icons drawn with Material symbols. */
object M3SystemIcons {
    /** A filled circle with a cross, used by clear buttons. */
    val cancel: ImageVector get() = Icons.Filled.Cancel
}
