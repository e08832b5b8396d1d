/*
 * Checks a back button through the shared AdaptiveTest base: clicking works in every theme, a
 * disabled button ignores clicks, and hiding it runs an exit transition before the node leaves the
 * tree.
 */
package zone.ien.utils.adaptive.component

import androidx.compose.runtime.*
import androidx.compose.ui.test.*
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import org.junit.Assert.assertEquals
import org.junit.Test
import zone.ien.utils.AdaptiveTest

/** AdaptiveBackButton: on Android the Material back button, whatever the theme. */
class BackButtonTest : AdaptiveTest() {
    @Test
    fun clickRunsUnlessDisabledAndHidingSlidesOut() {
        var enabled by mutableStateOf(true)
        var visible by mutableStateOf(true)
        var clicks = 0
        show { AdaptiveBackButton(enabled = enabled, visible = visible, backdrop = rememberLayerBackdrop()) { clicks++ } }
        val back = rule.onNodeWithContentDescription("Back")
        // This gives one click per theme entry, so the total of 2 asserted below assumes exactly
        // two themes.
        forEachTheme { back.performClick() }
        enabled = false
        back.assertIsNotEnabled().performClick()
        assertEquals(2, clicks)
        // With the clock frozen, the test steps frames by hand: one frame after hiding, the button
        // still exists; after two seconds the exit has finished.
        rule.mainClock.autoAdvance = false
        visible = false
        rule.mainClock.advanceTimeByFrame()
        back.assertExists()
        rule.mainClock.advanceTimeBy(2_000)
        back.assertDoesNotExist()
    }
}
