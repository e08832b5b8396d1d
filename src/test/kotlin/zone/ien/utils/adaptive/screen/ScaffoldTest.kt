/*
 * Exercises AdaptiveTopAppBarScaffold under Theme.Material3 and Theme.Cupertino. theme is Compose
 * state read inside setThemed, so a test can compose once and switch designs later, or set theme
 * before composing to test a single design. The content lambda receives padding and a largeTitle
 * slot. titleFontSize reads the size the bar title was laid out with, and the Cupertino scroll
 * tests compare that size before and after scrolling. The action tests compare icon positions and
 * Role.Button counts to check where actions and primaryAction are placed in each design.
 */
package zone.ien.utils.adaptive.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zone.ien.hig.adaptive.Theme
import zone.ien.utils.adaptive.theme.GeneratedAdaptiveTheme
import zone.ien.utils.icon.IconData
import zone.ien.utils.ui.menu.ActionMenuItem.IconMenuItem.AlwaysShown
import zone.ien.utils.ui.menu.ActionMenuItem.IconMenuItem.ShownIfRoom
import zone.ien.utils.ui.menu.ActionMenuItem.NeverShown

/** AdaptiveTopAppBarScaffold in both themes: bar, showTopBar, the large-title rule and the action menus. */
@RunWith(RobolectricTestRunner::class)
class ScaffoldTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Tests that assign this before setThemed compose directly in that design; the first test
     * reassigns it afterwards to recompose.
     */
    private var theme by mutableStateOf(Theme.Material3)
    private val icon = IconData.Vector(Icons.Filled.Star)

    private fun setThemed(content: @Composable () -> Unit) =
        rule.setContent { GeneratedAdaptiveTheme(target = theme, useDarkTheme = false, content = content) }

    private fun titleFontSize(): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        // useUnmergedTree reaches the Text node itself rather than a merged ancestor, so its
        // semantics carry the layout action; single() requires exactly one result.
        rule.onNodeWithText("Title", useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.fontSize.value
    }

    @Test
    fun drawsTitleActionsContentAndHidesBarWithShowTopBar() {
        var showTopBar by mutableStateOf(true)
        setThemed {
            AdaptiveTopAppBarScaffold(title = { Text("Title") }, showTopBar = showTopBar, actions = { Text("Action") }) { padding, largeTitle ->
                Column(Modifier.padding(padding)) {
                    largeTitle()
                    Text("Body")
                }
            }
        }
        // Theme.entries covers every design, and the same composition is reused each time theme is
        // reassigned.
        for (t in Theme.entries) {
            theme = t
            showTopBar = true
            // The large-title slot draws a second title only in Cupertino.
            val slotTitles = if (t == Theme.Cupertino) 1 else 0
            rule.onAllNodesWithText("Title").assertCountEquals(1 + slotTitles)
            rule.onNodeWithText("Action").assertIsDisplayed()
            rule.onNodeWithText("Body").assertIsDisplayed()
            // Hiding the bar removes the bar title and the action but keeps the slot's title.
            // Cupertino drops from 2 Title nodes to 1, and Material3 from 1 to 0.
            showTopBar = false
            rule.onAllNodesWithText("Title").assertCountEquals(slotTitles)
            rule.onNodeWithText("Action").assertDoesNotExist()
            rule.onNodeWithText("Body").assertIsDisplayed()
        }
    }

    @Test
    fun cupertinoLargeTitleOnlyPast20PxOfScrollState() {
        theme = Theme.Cupertino
        // The scaffold observes this ScrollState through the cupertino adaptation; the Column
        // scrolls the same instance.
        val scroll = ScrollState(0)
        setThemed {
            AdaptiveTopAppBarScaffold(title = { Text("Title") }, adaptation = { cupertino { scrollableState = scroll } }) { padding, _ ->
                Column(Modifier.padding(padding).verticalScroll(scroll)) { repeat(60) { Text("Row $it") } }
            }
        }
        val regular = titleFontSize()
        // 15 px stays under the 20 px threshold, so the size must not change. A further 6 px
        // brings the offset to 21, which is checked before the size is compared again.
        rule.runOnIdle { scroll.dispatchRawDelta(15f) }
        assertEquals(regular, titleFontSize())
        rule.runOnIdle { scroll.dispatchRawDelta(6f) }
        assertEquals(21, scroll.value)
        assertTrue(titleFontSize() > regular)
    }

    @Test
    fun cupertinoLargeTitleOnAnyListIndexOrOffset() {
        theme = Theme.Cupertino
        val list = LazyListState()
        setThemed {
            AdaptiveTopAppBarScaffold(title = { Text("Title") }, adaptation = { cupertino { scrollableState = list } }) { padding, _ ->
                LazyColumn(Modifier.padding(padding), state = list) { items(60) { Text("Row $it") } }
            }
        }
        val regular = titleFontSize()
        // Even 1 px of offset within item 0 changes the size, and scrolling back to 0 restores it.
        // requestScrollToItem(3) leaves offset 0 at a later index, and that must count as well.
        rule.runOnIdle { list.dispatchRawDelta(1f) }
        assertTrue(titleFontSize() > regular)
        rule.runOnIdle { list.dispatchRawDelta(-1f) }
        assertEquals(regular, titleFontSize())
        rule.runOnIdle { list.requestScrollToItem(3) }
        assertTrue(titleFontSize() > regular)
    }

    @Test
    fun materialAppendsPrimaryActionAsLastMenuItem() {
        var added = 0
        setThemed {
            AdaptiveTopAppBarScaffold(
                actions = listOf(AlwaysShown("Search", icon, {}), ShownIfRoom("Share", icon, {})),
                primaryAction = AlwaysShown("Add", icon, { added++ }),
            ) { _, _ -> }
        }
        // The left edges of Search, Share and Add must increase, which puts the primary action
        // after both actions. No ellipsis means every action fits inline.
        val lefts = listOf("Search", "Share", "Add").map { rule.onNodeWithContentDescription(it).getUnclippedBoundsInRoot().left }
        assertEquals(lefts.sorted(), lefts)
        rule.onNodeWithContentDescription("More options").assertDoesNotExist()
        rule.onNodeWithContentDescription("Add").performClick()
        assertEquals(1, added)
    }

    @Test
    fun cupertinoShowsMenuInGlassButtonBesidePrimaryAndFadesEmptyMenu() {
        theme = Theme.Cupertino
        var visible by mutableStateOf(true)
        var added = 0
        setThemed {
            AdaptiveTopAppBarScaffold(
                actions = listOf(AlwaysShown("Search", icon, {}, visible = visible), NeverShown("About", {}, visible = visible)),
                primaryAction = AlwaysShown("Add", icon, { added++ }),
            ) { _, _ -> }
        }
        // Three controls are found by description, yet only 2 nodes carry Role.Button. Once both
        // actions are hidden, the count drops to 1 and Add is still shown.
        val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        rule.onAllNodes(buttons).assertCountEquals(2)
        rule.onNodeWithContentDescription("Search").assertIsDisplayed()
        rule.onNodeWithContentDescription("More options").assertIsDisplayed()
        rule.onNodeWithContentDescription("Add").performClick()
        assertEquals(1, added)
        // Both actions become invisible, which empties the menu, so its More options control must
        // be gone entirely.
        visible = false
        rule.onNodeWithContentDescription("More options").assertDoesNotExist()
        rule.onAllNodes(buttons).assertCountEquals(1)
        rule.onNodeWithContentDescription("Add").assertIsDisplayed()
    }
}
