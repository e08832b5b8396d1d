/*
 * Composes RootWrapper around a child that reads the IME padding flag from LocalEnableImePadding
 * and flips it through LocalSetEnableImePadding on each click. After dispatching a 300 px keyboard
 * inset to the hosting view, the test toggles the flag twice and compares the child's measured
 * height. It then checks that no keyboard accessory controls appear.
 */
package zone.ien.utils.adaptive.wrapper

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.*
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.*
import org.junit.Test
import zone.ien.utils.AdaptiveTest
import zone.ien.utils.ui.screen.LocalEnableImePadding
import zone.ien.utils.ui.screen.LocalSetEnableImePadding

/** RootWrapper: IME padding switched by a descendant, the notification slot, no accessory bar on Android. */
class RootWrapperTest : AdaptiveTest() {
    @Test
    fun descendantSwitchesImePaddingWhileTheKeyboardShows() {
        lateinit var view: View
        var height = 0
        show {
            // Captured so the insets can be dispatched to the view that hosts the composition.
            view = LocalView.current
            RootWrapper(showKeyboardDirection = true, enableImePadding = false, notification = { Text("Saved") }) { modifier ->
                val enabled = LocalEnableImePadding.current
                val setEnabled = LocalSetEnableImePadding.current
                Box(modifier.fillMaxSize().onSizeChanged { height = it.height }, contentAlignment = Alignment.Center) {
                    Text("ime $enabled", Modifier.clickable { setEnabled(!enabled) })
                }
            }
        }
        rule.runOnIdle {
            val ime = WindowInsetsCompat.Type.ime()
            // A visible IME inset of 300 px at the bottom, as an open keyboard would report it.
            val insets = WindowInsetsCompat.Builder().setInsets(ime, Insets.of(0, 0, 0, 300)).setVisible(ime, true).build()
            ViewCompat.dispatchApplyWindowInsets(view, insets)
        }
        rule.onNodeWithText("Saved").assertIsDisplayed()
        // Padding starts off because enableImePadding is false, so this is the unpadded height.
        val full = rule.runOnIdle { height }
        // The first click turns padding on and the height shrinks by 300. The second click turns
        // it off and the height returns to full.
        for ((from, padding) in listOf(false to 300, true to 0)) {
            rule.onNodeWithText("ime $from").performClick()
            rule.onNodeWithText("ime ${!from}").assertIsDisplayed()
            assertEquals(full - padding, height)
        }
        // The keyboard shows, yet the accessory bar is iOS-only.
        for (label in listOf("Previous", "Next", "Close")) {
            rule.onAllNodesWithText(label).assertCountEquals(0)
            rule.onAllNodesWithContentDescription(label).assertCountEquals(0)
        }
    }
}
