/*
 * Tests the three AlertDialog overloads through two helpers that share the calls list and the
 * disabled set. check composes the dialog hidden, then shows it and clicks the buttons in the
 * given order, and expects calls to record them in that same order. assertBlocked puts one label
 * into disabled, which the enabled flags read as label !in disabled, and then clicks both buttons.
 * check must run first in a test, because it composes the content that assertBlocked acts on.
 */
package zone.ien.utils.adaptive.dialog

import androidx.compose.runtime.*
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import zone.ien.utils.AdaptiveTest

/** AlertDialog: the three overloads of the common API with their defaults; each callback records its button. */
class AlertDialogTest : AdaptiveTest() {
    private val calls = mutableListOf<String>()
    /**
     * Compose state, so assigning a new set recomposes the dialog with updated enabled flags.
     */
    private var disabled by mutableStateOf(emptySet<String>())

    /** Nothing while not visible; then title and message shown, and each of [buttons] runs its own callback. */
    private fun check(vararg buttons: String, dialog: @Composable (visible: Boolean) -> Unit) {
        // Starts false so the first assertion sees no dialog node, then flips to true to recompose
        // the same content as visible.
        var visible by mutableStateOf(false)
        show { dialog(visible) }
        rule.onAllNodes(isDialog()).assertCountEquals(0)
        visible = true
        listOf("Title", "Message").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        buttons.forEach { rule.onNodeWithText(it).performClick() }
        assertEquals(buttons.toList(), calls)
    }

    /** [button] disabled runs nothing, while [other] still runs. */
    private fun assertBlocked(button: String, other: String) {
        disabled = setOf(button)
        // calls still holds the clicks made by check, so without clearing it the equality below
        // would fail.
        calls.clear()
        rule.onNodeWithText(button).assertIsNotEnabled().performClick()
        rule.onNodeWithText(other).performClick()
        assertEquals(listOf(other), calls)
    }

    @Test
    fun oneAction() = check("OK") {
        AlertDialog(visible = it, title = "Title", message = "Message", textDismiss = "OK", onDismiss = { calls += "OK" })
    }

    @Test
    fun twoActions() {
        check("No", "Yes") {
            AlertDialog(
                visible = it, title = "Title", message = "Message", textDismiss = "No", onDismiss = { calls += "No" },
                textConfirm = "Yes", onConfirm = { calls += "Yes" }, enabledConfirm = "Yes" !in disabled,
            )
        }
        assertBlocked("Yes", "No")
    }

    @Test
    fun threeActions() {
        check("Later", "No", "Yes") {
            AlertDialog(
                visible = it, title = "Title", message = "Message",
                textNeutral = "Later", onNeutral = { calls += "Later" }, enabledNeutral = "Later" !in disabled,
                textNegative = "No", onNegative = { calls += "No" },
                textPositive = "Yes", onPositive = { calls += "Yes" }, enabledPositive = "Yes" !in disabled,
            )
        }
        // Each call replaces disabled with a single label, so Later is enabled again during the
        // second call.
        assertBlocked("Later", "Yes")
        assertBlocked("Yes", "Later")
    }
}
