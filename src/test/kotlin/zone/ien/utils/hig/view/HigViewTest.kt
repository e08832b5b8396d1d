/*
 * Tests four HIG views through the show and forEachTheme helpers. style() reads the TextStyle a
 * Text node was laid out with, so the asterisk test can compare font size and colour, not only
 * position. The other tests change Compose state after composing and check how each control
 * reacts, using clicks, semantics matchers and a manually advanced clock.
 */
package zone.ien.utils.hig.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.*
import androidx.compose.ui.test.*
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import org.junit.Assert.*
import org.junit.Test
import zone.ien.hig.adaptive.Theme
import zone.ien.utils.AdaptiveTest
import zone.ien.utils.adaptive.view.AsteriskTextWrapper
import zone.ien.utils.hig.view.textfield.*
import zone.ien.utils.icon.IconData

/** AsteriskTextWrapper, HigTooltipBox, HigTextFieldIconButton and HigTextFieldClearButton. */
class HigViewTest : AdaptiveTest() {
    /** The style this Text node was laid out with. */
    private fun SemanticsNodeInteraction.style(): TextStyle {
        val results = mutableListOf<TextLayoutResult>()
        // The action fills results with the node's layouts; single() fails if there is none or
        // more than one.
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single().layoutInput.style
    }

    @Test
    fun asteriskFollowsTheContentInTheDesignsRed() {
        show { AsteriskTextWrapper(style = TextStyle(fontSize = 21.sp)) { Text("Name") } }
        forEachTheme {
            // Material3 expects the default light error colour, and Cupertino expects the fixed
            // literal colour.
            val red = if (it == Theme.Material3) lightColorScheme().error else Color(0xFFFF3B30)
            val (name, star) = rule.onNodeWithText("Name") to rule.onNodeWithText("*")
            assertEquals(listOf(21.sp, red, 21.sp), listOf(name.style().fontSize, star.style().color, star.style().fontSize))
            // The asterisk's left edge at or past the name's right edge places it after the text
            // without overlapping it.
            assertTrue(star.getBoundsInRoot().left >= name.getBoundsInRoot().right)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class) // TooltipAnchorPosition in the signature
    @Test
    fun tooltipShowsTheLabelOnLongPress() {
        target = Theme.Cupertino
        show { HigTooltipBox(label = "Tip") { Text("Anchor") } }
        rule.onNodeWithText("Tip").assertDoesNotExist()
        // With the clock held, the test decides how much time passes after the long press, and 300
        // ms must be enough for the label to appear.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Anchor").performTouchInput { longClick() }
        rule.mainClock.advanceTimeBy(300)
        rule.onNodeWithText("Tip").assertIsDisplayed()
    }

    @Test
    fun iconButtonClicksOnlyWhenEnabledAndNotLoading() {
        var loading by mutableStateOf(false)
        var enabled by mutableStateOf(true)
        var clicks = 0
        show {
            HigTextFieldIconButton(
                Modifier.testTag("button"), onClick = { clicks++ }, loading = loading, enabled = enabled,
                icon = IconData.Vector(Icons.Filled.Search), contentDescription = "Search",
            )
        }
        val button = rule.onNodeWithTag("button")
        button.performClick()
        loading = true
        // While loading, the button is disabled, so this click must not count.
        button.assertIsNotEnabled().performClick()
        // The spinner in place of the icon.
        rule.onNodeWithContentDescription("Search", useUnmergedTree = true).assertDoesNotExist()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate), useUnmergedTree = true).assertExists()
        loading = false
        enabled = false
        button.assertIsNotEnabled().performClick()
        enabled = true
        button.performClick()
        // Only the first and last clicks, both made while enabled and not loading, are counted.
        assertEquals(2, clicks)
    }

    @Test
    fun clearButtonShowsWhileVisibleAndClicks() {
        var visible by mutableStateOf(true)
        var clicks = 0
        show { HigTextFieldClearButton(visible = visible, onClick = { clicks++ }) }
        // Matched by click action because the button has no text or tag; the same interaction is
        // reused after it disappears and returns.
        val button = rule.onNode(hasClickAction())
        button.performClick()
        visible = false
        button.assertDoesNotExist()
        visible = true
        button.assertIsDisplayed()
        // Only the first click ran; after it reappears, the button is only checked for display.
        assertEquals(1, clicks)
    }
}
