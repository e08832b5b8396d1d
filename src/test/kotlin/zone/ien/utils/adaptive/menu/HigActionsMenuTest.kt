/*
 * Checks how HigActionsMenu splits ActionMenuItem lists between inline icons and an overflow
 * dropdown opened by a More options button, with a limit of 3 slots. items and open are Compose
 * state, so each test composes once through setMenu and then reassigns items to recompose. The
 * menu clears open through the first lambda and toggles it through the second. Every item's action
 * appends its title to ran, which the tests compare with the clicks they expect. Inline items are
 * found by content description and dropdown entries by text.
 */
package zone.ien.utils.adaptive.menu

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zone.ien.hig.adaptive.Theme
import zone.ien.utils.adaptive.theme.GeneratedAdaptiveTheme
import zone.ien.utils.icon.IconData
import zone.ien.utils.ui.menu.ActionMenuItem
import zone.ien.utils.ui.menu.ActionMenuItem.IconMenuItem.AlwaysShown
import zone.ien.utils.ui.menu.ActionMenuItem.IconMenuItem.ShownIfRoom
import zone.ien.utils.ui.menu.ActionMenuItem.NeverShown

/** HigActionsMenu with at most 3 slots: the inline / overflow split, hidden items, the ellipsis, both dropdowns, badges, disabled items. */
@RunWith(RobolectricTestRunner::class)
class HigActionsMenuTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Written by the menu through the dismiss and toggle lambdas in setMenu, and read directly by
     * the dropdown tests.
     */
    private var open by mutableStateOf(false)
    private var items by mutableStateOf(emptyList<ActionMenuItem>())
    private val ran = mutableListOf<String>()
    private val star = IconData.Vector(Icons.Filled.Star)

    /**
     * A ShownIfRoom item takes an inline slot only while one is free; the tests expect a non-zero
     * badge to appear as its number in text.
     */
    private fun ifRoom(title: String, badge: Int = 0) = ShownIfRoom(title, star, { ran += title }, badge = badge)
    private fun always(title: String, enabled: Boolean = true, visible: Boolean = true) =
        AlwaysShown(title, star, { ran += title }, enabled = enabled, visible = visible)
    private fun never(title: String, visible: Boolean = true) = NeverShown(title, { ran += title }, visible = visible)

    private fun setMenu(isNative: Boolean = false) = rule.setContent {
        GeneratedAdaptiveTheme(target = Theme.Cupertino, useDarkTheme = false) {
            // 3 is the slot limit; the last lambda places the inline content in a Row, which is
            // why left() can compare horizontal order.
            HigActionsMenu(items, open, { open = false }, { open = !open }, 3, isNative) { content -> Row { content() } }
        }
    }

    private fun assertInline(shown: List<String>, hidden: List<String>, ellipsis: Boolean) {
        shown.forEach { rule.onNodeWithContentDescription(it).assertIsDisplayed() }
        hidden.forEach { rule.onNodeWithContentDescription(it).assertDoesNotExist() }
        if (ellipsis) rule.onNodeWithContentDescription("More options").assertIsDisplayed()
        else rule.onNodeWithContentDescription("More options").assertDoesNotExist()
    }

    /**
     * Left edge of an inline item in root coordinates, used to check the order in which items
     * appear.
     */
    private fun left(title: String) = rule.onNodeWithContentDescription(title).getUnclippedBoundsInRoot().left

    @Test
    fun splitsItemsInlineAndIntoOverflow() {
        items = listOf(ifRoom("A"), ifRoom("B"), ifRoom("C"))
        setMenu()
        assertInline(listOf("A", "B", "C"), emptyList(), ellipsis = false)
        // Four candidates for 3 slots: the ellipsis needs a slot of its own, so only A and B stay
        // inline while C and D move to the overflow. With exactly three items, all of them fit and
        // no ellipsis appears.
        items = listOf(ifRoom("A"), ifRoom("B"), ifRoom("C"), ifRoom("D"))
        assertInline(listOf("A", "B"), listOf("C", "D"), ellipsis = true)
        // AlwaysShown X must come before A inline even though it is listed after it, and
        // NeverShown N forces the ellipsis without ever showing inline.
        items = listOf(ifRoom("A"), always("X"), never("N"))
        assertInline(listOf("X", "A"), emptyList(), ellipsis = true)
        assertTrue(left("X") < left("A"))
        rule.onNodeWithText("N").assertDoesNotExist()
        rule.onNodeWithContentDescription("More options").performClick()
        rule.onNodeWithText("N").assertIsDisplayed()
    }

    @Test
    fun hiddenItemsTakeNoSlot() {
        items = listOf(always("Edit"), never("Secret", visible = false))
        setMenu()
        assertInline(listOf("Edit"), emptyList(), ellipsis = false)
        // A hidden item is absent and uses no slot, so A, B and C fill all 3 slots and no ellipsis
        // is needed.
        items = listOf(always("H", visible = false), ifRoom("A"), ifRoom("B"), ifRoom("C"))
        assertInline(listOf("A", "B", "C"), listOf("H"), ellipsis = false)
    }

    @Test
    fun ellipsisTogglesComposedDropdownAndSelectionClosesAndRuns() {
        items = listOf(ifRoom("A"), ifRoom("B"), ifRoom("C", badge = 5), never("N"))
        setMenu(isNative = false)
        rule.onNodeWithContentDescription("More options").performClick()
        assertTrue(open)
        rule.onNodeWithText("C").assertIsDisplayed()
        rule.onNodeWithText("5").assertIsDisplayed()
        // A second click on the ellipsis goes through the toggle lambda and sets open back to
        // false.
        rule.onNodeWithContentDescription("More options").performClick()
        assertFalse(open)
        rule.onNodeWithText("N").assertDoesNotExist()
        rule.onNodeWithContentDescription("More options").performClick()
        // Selecting an overflow entry must both run its action and close the menu.
        rule.onNodeWithText("N").performClick()
        assertEquals(listOf("N"), ran)
        assertFalse(open)
        rule.onNodeWithText("N").assertDoesNotExist()
    }

    @Test
    fun nativeDropdownShowsOverflowItems() {
        // X stays inline and the two NeverShown items go to the overflow, this time through the
        // native dropdown path.
        items = listOf(always("X"), never("N"), never("M"))
        setMenu(isNative = true)
        rule.onNodeWithContentDescription("More options").performClick()
        rule.onNodeWithText("N").assertIsDisplayed()
        rule.onNodeWithText("M").performClick()
        assertEquals(listOf("M"), ran)
        assertFalse(open)
    }

    @Test
    fun inlineItemShowsBadgeCountAndDisabledItemDoesNotClick() {
        items = listOf(ifRoom("A", badge = 3), always("X", enabled = false))
        setMenu()
        rule.onNodeWithText("3").assertIsDisplayed()
        // The click on disabled X must not reach its action, so ran holds only A.
        rule.onNodeWithContentDescription("X").performClick()
        rule.onNodeWithContentDescription("A").performClick()
        assertEquals(listOf("A"), ran)
    }
}
