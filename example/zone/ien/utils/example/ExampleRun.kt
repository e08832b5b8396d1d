/*
 * Starts the example under Robolectric (the Android host here) on a phone-sized screen, once per
 * theme: writes target/example-<theme>.png and prints the texts on screen, then those of the
 * opened dialog.
 * Run by `mvn -Pexample test`; it is not part of the test run.
 */
package zone.ien.utils.example

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import zone.ien.hig.adaptive.Theme

/**
 * NATIVE graphics mode lets captureToImage produce real pixels under Robolectric, and the
 * qualifiers fix the screen at 411 by 891 dp, so every theme is drawn at the same size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ExampleRun {
    /**
     * The empty rule launches no activity of its own; it finds the compositions of the activities
     * that the loop builds with Robolectric.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun run() {
        for (theme in Theme.entries) {
            val intent = Intent(ApplicationProvider.getApplicationContext(), ExampleActivity::class.java)
                .putExtra("theme", theme.name)
            // setup() takes the activity through create, start and resume, so its content is set
            // before the rule waits for idle.
            val controller = Robolectric.buildActivity(ExampleActivity::class.java, intent).setup()
            // Waiting lets composition and layout settle before the capture, so the PNG shows the
            // finished frame.
            rule.waitForIdle()
            // The path is relative to the working directory, and the target directory must already
            // exist, or outputStream throws.
            val png = File("target/example-${theme.name}.png")
            png.outputStream().use {
                // For PNG the quality argument has no effect, because the format is lossless.
                rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("== ${theme.name}: ${png.path}\n" + texts())
            rule.onNodeWithText("Delete").performClick()
            // The dialog sits in its own window and therefore has its own root; texts() walks
            // every root, so the dialog's strings appear here.
            println("== ${theme.name}, dialog:\n" + texts())
            // Destroying the activity leaves the next theme's activity as the only root, because
            // onRoot fails when more than one root matches.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Roots are visited in order and their strings are joined flat with " | "; for example, a
     * title and an icon give "Example | Search".
     */
    private fun texts(): String =
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { collect(it) }.joinToString(" | ")

    /**
     * Pre-order walk: a node's Text values come first, then its content descriptions, then those
     * of each child in turn.
     */
    private fun collect(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            node.children.flatMap { collect(it) }
}
