package zone.ien.utils

import androidx.compose.runtime.*
import androidx.compose.ui.test.junit4.v2.createComposeRule
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zone.ien.hig.adaptive.Theme
import zone.ien.utils.adaptive.theme.GeneratedAdaptiveTheme

/** Base of the tests: a Compose rule under Robolectric, content shown as an app does in the [target] design. */
@RunWith(RobolectricTestRunner::class)
abstract class AdaptiveTest {
    @get:Rule
    val rule = createComposeRule()

    var target by mutableStateOf(Theme.Material3)

    fun show(content: @Composable () -> Unit) =
        rule.setContent { GeneratedAdaptiveTheme(target, useDarkTheme = false, content = content) }

    /** Runs [check] in each theme. */
    fun forEachTheme(check: (Theme) -> Unit) = Theme.entries.forEach {
        target = it
        rule.waitForIdle()
        check(it)
    }
}
