/*
 * Keyboard helpers: whether the soft keyboard shows, padding above it, and closing it by dragging
 * down.
 */
package zone.ien.utils.ui.utils

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** True while the soft keyboard (IME) is shown. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardAsState(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)

/** Applies [modifier] to this chain only when [condition] holds. */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

/** Pads the content above the keyboard when [enabled]. */
fun Modifier.advancedImePadding(enabled: Boolean): Modifier =
    if (enabled) imePadding() else this

/**
 * While [isKeyboardVisible], a finger moving down past the touch slop hides the keyboard. The
 * gesture is only watched, never consumed, so scrolling children keep working.
 */
fun Modifier.dragToKeyboardClose(isKeyboardVisible: Boolean): Modifier =
    if (!isKeyboardVisible) this else composed {
        val keyboard = LocalSoftwareKeyboardController.current
        pointerInput(keyboard) {
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                while (true) {
                    val change = awaitPointerEvent(PointerEventPass.Initial).changes
                        .firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed) break
                    if (change.position.y - down.position.y > viewConfiguration.touchSlop) {
                        keyboard?.hide()
                        break
                    }
                }
            }
        }
    }
