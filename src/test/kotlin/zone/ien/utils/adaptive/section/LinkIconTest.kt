/*
 * Composes each AdaptiveLinkIcon overload, one per icon source, plus both text variants once in a
 * Column. The same checks then run under every design from forEachTheme, finding icons by content
 * description and texts by their strings.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.test.*
import org.junit.Test
import zone.ien.utils.AdaptiveTest
import zone.ien.utils.icon.IconData

/** AdaptiveLinkIcon, AdaptiveLinkIconText and CupertinoLinkIconText in both themes. */
class LinkIconTest : AdaptiveTest() {
    @Test
    fun everyEntryPointShowsItsIconOrText() {
        show {
            Column {
                AdaptiveLinkIcon(IconData.Vector(Icons.Filled.Settings), contentDescription = "data")
                AdaptiveLinkIcon(Icons.Filled.Home, contentDescription = "vector")
                AdaptiveLinkIcon(rememberVectorPainter(Icons.Filled.Star), contentDescription = "painter")
                AdaptiveLinkIconText("AB")
                // The check below runs for every theme, so this Cupertino variant is expected to
                // show its text in Material3 too.
                CupertinoLinkIconText("CD")
            }
        }
        forEachTheme {
            listOf("data", "vector", "painter").forEach { rule.onNodeWithContentDescription(it).assertIsDisplayed() }
            listOf("AB", "CD").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        }
    }
}
