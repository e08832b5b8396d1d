/*
 * Builds the per-design settings of the navigation bar and its items from the designs' defaults,
 * one remembered holder per design, rebuilt only when a default changes.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import zone.ien.hig.CupertinoNavigationBarDefaults
import zone.ien.hig.adaptive.Adaptation
import zone.ien.hig.utils.rememberDefaultBackdrop
import zone.ien.utils.ui.view.CustomNavigationBarDefaults

/**
 * Provides one settings holder per design for the bar itself; each holder is built from defaults
 * read on every composition.
 */
@Stable
class NavigationBarAdaptation :
    Adaptation<CupertinoNavigationBarAdaptation, MaterialNavigationBarAdaptation>() {
    @Composable
    override fun rememberCupertinoAdaptation(): CupertinoNavigationBarAdaptation {
        val colors = CupertinoNavigationBarDefaults.colors()
        val windowInsets = NavigationBarDefaults.windowInsets
        val backdrop = rememberDefaultBackdrop()
        // The holder is keyed on colours, insets and backdrop, so it is rebuilt only when one of
        // them is no longer equal to its previous value. A new backdrop instance therefore also
        // yields a new holder.
        return remember(colors, windowInsets, backdrop) {
            CupertinoNavigationBarAdaptation(
                colors = colors,
                windowInsets = windowInsets,
                backdrop = backdrop,
            )
        }
    }

    @Composable
    override fun rememberMaterialAdaptation(): MaterialNavigationBarAdaptation {
        val colors = CustomNavigationBarDefaults.colors()
        val windowInsets = NavigationBarDefaults.windowInsets
        // alwaysShowLabel is fixed to true rather than taken from a default, which is why it is
        // not one of the keys.
        return remember(colors, windowInsets) {
            MaterialNavigationBarAdaptation(
                colors = colors,
                alwaysShowLabel = true,
                windowInsets = windowInsets,
            )
        }
    }
}

/**
 * The item holders take no inputs.
 */
@Stable
class NavigationBarItemAdaptation :
    Adaptation<CupertinoNavigationBarItemAdaptation, MaterialNavigationBarItemAdaptation>() {
    /**
     * With no keys, this remember builds the holder once per call site and never rebuilds it.
     */
    @Composable
    override fun rememberCupertinoAdaptation(): CupertinoNavigationBarItemAdaptation =
        remember { CupertinoNavigationBarItemAdaptation() }

    @Composable
    override fun rememberMaterialAdaptation(): MaterialNavigationBarItemAdaptation =
        remember { MaterialNavigationBarItemAdaptation(alwaysShowLabel = true) }
}
