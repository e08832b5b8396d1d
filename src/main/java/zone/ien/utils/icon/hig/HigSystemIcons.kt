package zone.ien.utils.icon.hig

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.ui.graphics.vector.ImageVector

/** Receiver of the HIG-style system icons, each declared as an extension. */
object HigSystemIcons

/** Three dots in a row, the iOS "more" glyph. */
val HigSystemIcons.ellipsis: ImageVector get() = Icons.Filled.MoreHoriz
