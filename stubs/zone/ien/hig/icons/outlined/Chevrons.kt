/*
 * Stand-in for two outlined Cupertino icons of the Cupertino design library that this library
 * adapts to, which can't be had here. They hand out the Material keyboard-arrow vectors.
 */
package zone.ien.hig.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector
import zone.ien.hig.icons.CupertinoIcons

val CupertinoIcons.Default.chevronUp: ImageVector get() = Icons.Filled.KeyboardArrowUp

val CupertinoIcons.Default.chevronDown: ImageVector get() = Icons.Filled.KeyboardArrowDown
