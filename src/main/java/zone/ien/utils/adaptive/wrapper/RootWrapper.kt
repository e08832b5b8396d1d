/*
 * Wraps a screen in an adaptive scaffold that manages keyboard insets and, on iOS, shows a
 * keyboard accessory bar above the content. Keyboard visibility, read once as state, drives both
 * the drag modifier and the bar's visibility. An IME-padding flag is kept as local state and
 * exposed to descendants through two composition locals, so nested screens can read it or switch
 * it. The content is passed a modifier that records it into a shared backdrop. The accessory bar's
 * liquid buttons then render against that same backdrop.
 */
package zone.ien.utils.adaptive.wrapper

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.layerBackdrop
import org.jetbrains.compose.resources.stringResource
import zone.ien.hig.CupertinoIcon
import zone.ien.hig.CupertinoLiquidButton
import zone.ien.hig.CupertinoLiquidButtonDefaults
import zone.ien.hig.adaptive.AdaptiveScaffold
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.hig.adaptive.icons.AdaptiveIcons
import zone.ien.hig.icons.CupertinoIcons
import zone.ien.hig.icons.outlined.chevronDown
import zone.ien.hig.icons.outlined.chevronUp
import zone.ien.hig.utils.rememberDefaultBackdrop
import zone.ien.utils.isIos
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.close
import zone.ien.utils.cmp_ui.generated.resources.next
import zone.ien.utils.cmp_ui.generated.resources.previous
import zone.ien.utils.ui.screen.LocalEnableImePadding
import zone.ien.utils.ui.screen.LocalSetEnableImePadding
import zone.ien.utils.ui.utils.advancedImePadding
import zone.ien.utils.ui.utils.conditional
import zone.ien.utils.ui.utils.dragToKeyboardClose
import zone.ien.utils.ui.utils.keyboardAsState

@Composable
fun RootWrapper(
    modifier: Modifier = Modifier,
    showKeyboardDirection: Boolean = false,
    enableImePadding: Boolean = true,
    notification: @Composable () -> Unit = {},
    content: @Composable (modifier: Modifier) -> Unit,
) {
    // Read through a delegate, so a keyboard show or hide recomposes this function and
    // re-evaluates both the drag modifier and the accessory bar condition.
    val isKeyboardVisible by keyboardAsState()

    // May be null, so every hide call below uses a safe call and does nothing when no controller
    // is present.
    val keyboardManager = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val backdrop = rememberDefaultBackdrop()

    // The enableImePadding parameter only seeds this value on first composition because of
    // remember. After that, only the setter exposed below changes it, so a different argument on
    // recomposition has no effect.
    var localEnableImePadding by remember { mutableStateOf(enableImePadding) }
    // Remembered so the lambda provided through LocalSetEnableImePadding keeps the same identity
    // across recompositions. Callers of the setter write straight into localEnableImePadding,
    // which recomposes this wrapper with the new padding choice.
    val setEnableImePadding: (Boolean) -> Unit = remember { { localEnableImePadding = it } }
    CompositionLocalProvider(
        LocalEnableImePadding provides localEnableImePadding,
        LocalSetEnableImePadding provides setEnableImePadding,
    ) {
        // Zero content window insets mean the scaffold adds no inset padding of its own to the
        // padding it hands down. Keyboard spacing comes only from the modifier chain on the inner
        // Box.
        AdaptiveScaffold(
            modifier = modifier,
            contentWindowInsets = WindowInsets(0.dp),
        ) { padding ->
            Box(
                modifier = Modifier
                    .conditional(localEnableImePadding) {
                        // Runs only while localEnableImePadding is true. It is the outermost step
                        // of the chain, so it applies before the drag handling and before the
                        // scaffold padding.
                        advancedImePadding(!isIos())
                    }
                    .dragToKeyboardClose(isKeyboardVisible)
                    .padding(padding),
            ) {
                // Children of a Box stack in declaration order, so the accessory bar composed
                // after content draws on top of it, anchored to the bottom by BottomCenter.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    // The content is handed the modifier that records it into backdrop. The liquid
                    // buttons below use that backdrop, so the layer they render against is this
                    // screen's own content.
                    content(Modifier.layerBackdrop(backdrop))

                    // Keyboard accessory bar, shown only on iOS while the keyboard is visible
                    AnimatedVisibility(
                        isKeyboardVisible && isIos(),
                        enter = fadeIn(animationSpec = tween(150)) + expandVertically(
                            animationSpec = tween(150),
                        ),
                        exit = fadeOut(animationSpec = tween(150)) + shrinkVertically(
                            animationSpec = tween(150),
                        ),
                    ) {
                        // Full width with 16dp side and 8dp vertical padding. Arrangement.Start
                        // packs children to the left unless a weighted Spacer takes up the free
                        // space.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 8.dp,
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Choose between a full-width bar with previous, next and close
                            // controls, or a lone prominent close button.
                            if (showKeyboardDirection) {
                                // The button's own onClick is empty. Each control inside carries
                                // its own clickable with no indication, so a tap acts on the Box
                                // it lands in.
                                CupertinoLiquidButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    backdrop = backdrop,
                                    onClick = {},
                                ) {
                                    // Moves focus to the previous focusable element. The Boolean
                                    // result of moveFocus is ignored, so a tap with no target does
                                    // nothing visible.
                                    Box(
                                        modifier = Modifier.clickable(
                                            interactionSource = null,
                                            indication = null,
                                        ) { focusManager.moveFocus(FocusDirection.Previous) },
                                        contentAlignment = Alignment.TopStart,
                                    ) {
                                        CupertinoIcon(
                                            painter = AdaptiveIcons.painter(
                                                material = { CupertinoIcons.Default.chevronUp },
                                                cupertino = { "chevron.up" },
                                            ),
                                            contentDescription = stringResource(Res.string.previous),
                                        )
                                    }
                                    // 8dp gap separating the up and down chevrons.
                                    Spacer(Modifier.width(8.dp))
                                    // Same as the previous control, but moves focus forward to the
                                    // next element.
                                    Box(
                                        modifier = Modifier.clickable(
                                            interactionSource = null,
                                            indication = null,
                                        ) { focusManager.moveFocus(FocusDirection.Next) },
                                        contentAlignment = Alignment.TopStart,
                                    ) {
                                        CupertinoIcon(
                                            painter = AdaptiveIcons.painter(
                                                material = { CupertinoIcons.Default.chevronDown },
                                                cupertino = { "chevron.down" },
                                            ),
                                            contentDescription = stringResource(Res.string.next),
                                        )
                                    }
                                    // Takes all remaining width, which pushes the close text to
                                    // the trailing edge of the button.
                                    Spacer(Modifier.weight(1f))
                                    Box(
                                        modifier = Modifier.clickable(
                                            interactionSource = null,
                                            indication = null,
                                        ) { keyboardManager?.hide() },
                                        contentAlignment = Alignment.TopStart,
                                    ) { Text(stringResource(Res.string.close)) }
                                }
                            } else {
                                // Takes the row's free width so the close button sits at the right
                                // edge rather than at the start.
                                Spacer(Modifier.weight(1f))
                                CupertinoLiquidButton(
                                    colors = CupertinoLiquidButtonDefaults.glassProminentButtonColors(),
                                    backdrop = backdrop,
                                    onClick = { keyboardManager?.hide() },
                                ) {
                                    Text(stringResource(Res.string.close))
                                }
                            }
                        }
                    }
                }
                // Placed in the outer Box after the full-size inner Box, so the notification is
                // drawn above the content and accessory bar. It is passed as the trailing slot
                // while the ios26 slot is empty.
                AdaptiveWidget(ios26 = {}) { notification() }
            }
        }
    }
}
