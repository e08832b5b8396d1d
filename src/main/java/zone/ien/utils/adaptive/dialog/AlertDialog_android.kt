/*
 * Supplies the Android actual implementations of the three common AlertDialog overloads, for one,
 * two or three actions, and each forwards to the matching M3AlertDialog overload. Visibility,
 * icon, title, message, button texts, callbacks and enable flags pass through unchanged by name,
 * so M3AlertDialog alone decides how the dialog is shown and dismissed.
 */
package zone.ien.utils.adaptive.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zone.ien.utils.ui.dialog.M3AlertDialog

// Android shows Material 3 dialogs, which have no action styles, so the style arguments are not passed on.

@Composable
actual fun AlertDialog(
    modifier: Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)?,
    title: String?,
    message: String?,
    textDismiss: String?,
    styleDismiss: UIAlertActionStyle?,
    onDismiss: (() -> Unit)?
) = M3AlertDialog(
    modifier = modifier,
    visible = visible,
    icon = icon,
    title = title,
    message = message,
    textDismiss = textDismiss,
    onDismiss = onDismiss
)

/**
 * The two-action overload needs a non-null onDismiss, unlike the single-action one, where
 * onDismiss may be null. Only the confirm action receives an enable flag, so the dismiss action
 * has none to pass on.
 */
@Composable
actual fun AlertDialog(
    modifier: Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)?,
    title: String?,
    message: String?,
    textDismiss: String?,
    styleDismiss: UIAlertActionStyle?,
    onDismiss: () -> Unit,
    textConfirm: String?,
    styleConfirm: UIAlertActionStyle?,
    onConfirm: () -> Unit,
    enabledConfirm: Boolean
) = M3AlertDialog(
    modifier = modifier,
    visible = visible,
    icon = icon,
    title = title,
    message = message,
    textDismiss = textDismiss,
    onDismiss = onDismiss,
    textConfirm = textConfirm,
    onConfirm = onConfirm,
    enabledConfirm = enabledConfirm
)

/**
 * The three-action overload maps neutral, negative and positive actions by name onto
 * M3AlertDialog. Enable flags exist only for the neutral and positive actions, so the negative
 * action's enabled state is neither taken nor passed.
 */
@Composable
actual fun AlertDialog(
    modifier: Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)?,
    title: String?,
    message: String?,
    textNeutral: String?,
    styleNeutral: UIAlertActionStyle?,
    onNeutral: () -> Unit,
    enabledNeutral: Boolean,
    textNegative: String?,
    styleNegative: UIAlertActionStyle?,
    onNegative: () -> Unit,
    textPositive: String?,
    stylePositive: UIAlertActionStyle?,
    onPositive: () -> Unit,
    enabledPositive: Boolean
) = M3AlertDialog(
    modifier = modifier,
    visible = visible,
    icon = icon,
    title = title,
    message = message,
    textNeutral = textNeutral,
    onNeutral = onNeutral,
    enabledNeutral = enabledNeutral,
    textNegative = textNegative,
    onNegative = onNegative,
    textPositive = textPositive,
    onPositive = onPositive,
    enabledPositive = enabledPositive
)
