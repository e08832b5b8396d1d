/*
 * An empty class with no members, marked @Stable for Compose.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.runtime.Stable

@Stable
class CupertinoNavigationBarItemAdaptation
