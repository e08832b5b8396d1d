/*
 * Draws the small round icon buttons that sit inside a text field: one shows a tappable icon that
 * cross-fades to a spinner while loading, and one is a clear button that pops in and out.
 * HigTextFieldClearButton wraps HigTextFieldIconButton in its own fade-and-scale animation. The
 * button, box, icon and spinner all use CupertinoIconDefaults.mediumSize, so they line up.
 */
package zone.ien.utils.hig.view.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zone.ien.hig.CupertinoActivityIndicator
import zone.ien.hig.CupertinoButton
import zone.ien.hig.CupertinoButtonDefaults
import zone.ien.hig.CupertinoButtonSize
import zone.ien.hig.CupertinoIconDefaults
import zone.ien.hig.theme.CupertinoTheme
import zone.ien.utils.icon.ComplexIcon
import zone.ien.utils.icon.IconData
import zone.ien.utils.icon.material.M3SystemIcons

@Composable
fun HigTextFieldIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: IconData,
    contentDescription: String? = null
) {
    // While loading is true the button is disabled even if enabled is true, so taps are ignored
    // while the spinner shows; zero padding keeps the icon filling the circle.
    CupertinoButton(
        onClick = onClick,
        modifier = modifier.size(CupertinoIconDefaults.mediumSize),
        enabled = enabled && !loading,
        size = CupertinoButtonSize.Regular,
        colors = CupertinoButtonDefaults.plainButtonColors(
            contentColor = CupertinoTheme.colorScheme.tertiaryLabel,
            rippleColor = CupertinoTheme.colorScheme.tertiaryLabel.copy(alpha = .15f)
        ),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource
    ) {

        // The box stacks both animated children in the same centred spot, so during a switch the
        // outgoing icon and the incoming spinner overlap.
        Box(
            modifier = Modifier.size(CupertinoIconDefaults.mediumSize),
            contentAlignment = Alignment.Center
        ) {
            // tween(700, 0) means 700 ms with no delay; both children use the same timing so their
            // fades run together as one cross-fade.
            AnimatedVisibility(
                visible = !loading,
                enter = fadeIn(animationSpec = tween(700, 0)),
                exit = fadeOut(animationSpec = tween(700, 0))
            ) {
                ComplexIcon(
                    icon = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(CupertinoIconDefaults.mediumSize)
                )
            }
            // Shown in place of the icon while loading
            AnimatedVisibility(
                visible = loading,
                enter = fadeIn(animationSpec = tween(700, 0)),
                exit = fadeOut(animationSpec = tween(700, 0)),
                content = buttonIndicatorLambda,
            )
        }
    }
}

@Composable
fun HigTextFieldClearButton(
    visible: Boolean,
    onClick: () -> Unit,
) {
    // A damping ratio of 1.2 is above 1, so the spring settles without overshoot; the button grows
    // from 75% to full size while fading in, and shrinks back to 75% while fading out.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(spring(dampingRatio = 1.2f)) + scaleIn(spring(dampingRatio = 1.2f), initialScale = .75f),
        exit = fadeOut(spring(dampingRatio = 1.2f)) + scaleOut(spring(dampingRatio = 1.2f), targetScale = .75f)
    ) {
        // Loading and enabled keep their defaults, so the clear button is always tappable while
        // visible.
        HigTextFieldIconButton(
            onClick = onClick,
            icon = IconData.Vector(M3SystemIcons.cancel)
        )
    }
}

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed straight as the content of
 * AnimatedVisibility.
 */
internal val buttonIndicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        CupertinoActivityIndicator(
            modifier = Modifier
                .size(CupertinoIconDefaults.mediumSize),
        )
    }
