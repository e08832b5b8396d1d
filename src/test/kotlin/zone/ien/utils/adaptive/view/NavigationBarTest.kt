/*
 * Checks both rendering paths of AdaptiveNavigationBar in both designs, using two items, Home and
 * Profile. Each item carries a normal icon and a starred one, and their painters record their
 * names in drawn whenever their size is read, which traces which icons were placed. tab and theme
 * are Compose state, so one composition serves a whole test. showTheme resets the shared records
 * and switches the design before each round of assertions.
 */
package zone.ien.utils.adaptive.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zone.ien.hig.adaptive.Theme
import zone.ien.utils.adaptive.theme.GeneratedAdaptiveTheme
import zone.ien.utils.icon.IconData

/** AdaptiveNavigationBar, native and composable paths, both themes: a click selects by index and runs the item; selected icons. */
@RunWith(RobolectricTestRunner::class)
class NavigationBarTest {
    @get:Rule
    val rule = createComposeRule()

    private var theme by mutableStateOf(Theme.Material3)
    /**
     * Read through the selectedTabIndex lambda and written by onTabSelected, so the index a click
     * reports shows up here.
     */
    private var tab by mutableIntStateOf(0)
    private val clicked = mutableListOf<String>()

    /** Names of the icons put on screen (Robolectric doesn't draw: an Icon reads its painter's size); selected ones end in "*". */
    private val drawn = mutableSetOf<String>()

    private fun icon(name: String) = IconData.Paint(object : Painter() {
        override val intrinsicSize: Size
            get() = Size.Unspecified.also { drawn += name }

        override fun DrawScope.onDraw() = Unit
    })

    private fun setBar(isNative: Boolean) = rule.setContent {
        GeneratedAdaptiveTheme(target = theme, useDarkTheme = false) {
            // remember keeps the same items and painters across recompositions. Each item's lambda
            // appends its label to clicked, and the starred icon is the selected one.
            val items = remember { listOf("Home", "Profile").map { NavigationBarItem(it, icon(it), icon("$it*")) { clicked += it } } }
            AdaptiveNavigationBar(selectedTabIndex = { tab }, onTabSelected = { tab = it }, isNative = isNative, items = items)
        }
    }

    private fun showTheme(t: Theme) {
        // Records are cleared before the design changes; the theme is assigned last, and
        // waitForIdle lets recomposition finish before the assertions.
        tab = 0
        clicked.clear()
        drawn.clear()
        theme = t
        rule.waitForIdle()
    }

    @Test
    fun composablePathSelectsByIndexAndShowsSelectedIconOnlyInMaterial() {
        // Composed in Cupertino so that the first showTheme call really changes the design and
        // recomposes.
        theme = Theme.Cupertino
        setBar(isNative = false)
        for (t in listOf(Theme.Material3, Theme.Cupertino)) {
            showTheme(t)
            // With tab 0, Material3 places Home's selected icon and Profile's normal one, while
            // Cupertino places both normal icons.
            val expected = if (t == Theme.Material3) setOf("Home*", "Profile") else setOf("Home", "Profile")
            assertEquals("$t icons", expected, drawn)
            rule.onNodeWithText("Profile").performClick()
            assertEquals("$t index", 1, tab)
            assertEquals("$t onClick", listOf("Profile"), clicked)
            if (t == Theme.Material3) rule.onNodeWithText("Profile").assertIsSelected()
        }
    }

    @Test
    fun nativePathReportsIndexAndRunsItemClick() {
        theme = Theme.Material3
        setBar(isNative = true)
        for (t in listOf(Theme.Cupertino, Theme.Material3)) {
            showTheme(t)
            rule.onNodeWithText("Profile").performClick()
            assertEquals("$t onClick", listOf("Profile"), clicked)
            assertEquals("$t index", 1, tab)
        }
    }
}
