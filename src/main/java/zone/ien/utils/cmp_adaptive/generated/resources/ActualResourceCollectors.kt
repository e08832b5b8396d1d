/*
 * Exposes, as extension properties on Res, one lazily built map per Compose resource kind, keyed
 * by name; only the string map gets entries, while the other maps stay empty.
 */
package zone.ien.utils.cmp_adaptive.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

public actual val Res.allDrawableResources: Map<String, DrawableResource> by lazy { mutableMapOf() }

public actual val Res.allStringResources: Map<String, StringResource> by lazy {
  // The collector writes its entries into this map on first access, and later reads reuse the
  // cached map.
  mutableMapOf<String, StringResource>().also { map ->
    _collectCommonMainString0Resources(map)
  }
}

public actual val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy { mutableMapOf() }

public actual val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy { mutableMapOf() }

public actual val Res.allFontResources: Map<String, FontResource> by lazy { mutableMapOf() }
