/*
 * Material 3 alert dialogs with one, two or three text buttons. Each is composed only while
 * `visible`; a null button text leaves that button out, and null icon, title or message leave
 * that slot empty.
 */
package zone.ien.utils.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One button. A tap outside or back runs [onDismiss]; with a null [onDismiss] only the caller closes it. */
@Composable
fun M3AlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    message: String? = null,
    textDismiss: String? = null,
    onDismiss: (() -> Unit)? = null,
) = BaseAlertDialog(
    modifier = modifier,
    visible = visible,
    icon = icon,
    title = title,
    message = message,
    onDismissRequest = { onDismiss?.invoke() },
    confirmButton = { DialogButton(textDismiss, onClick = { onDismiss?.invoke() }) },
    dismissButton = null,
)

/** Dismiss and confirm buttons. A tap outside or back runs [onDismiss]. */
@Composable
fun M3AlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    message: String? = null,
    textDismiss: String? = null,
    onDismiss: () -> Unit,
    textConfirm: String? = null,
    onConfirm: () -> Unit,
    enabledConfirm: Boolean = true,
) = BaseAlertDialog(
    modifier = modifier,
    visible = visible,
    icon = icon,
    title = title,
    message = message,
    onDismissRequest = onDismiss,
    confirmButton = { DialogButton(textConfirm, onConfirm, enabledConfirm) },
    dismissButton = { DialogButton(textDismiss, onDismiss) },
)

/** Neutral, negative and positive buttons, in that order. A tap outside or back runs [onNegative]. */
@Composable
fun M3AlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    message: String? = null,
    textNeutral: String? = null,
    onNeutral: () -> Unit,
    enabledNeutral: Boolean = true,
    textNegative: String? = null,
    onNegative: () -> Unit,
    textPositive: String? = null,
    onPositive: () -> Unit,
    enabledPositive: Boolean = true,
) = BaseAlertDialog(
    modifier = modifier,
    visible = visible,
    icon = icon,
    title = title,
    message = message,
    onDismissRequest = onNegative,
    confirmButton = { DialogButton(textPositive, onPositive, enabledPositive) },
    // The dialog lays its buttons out in one row, dismiss slot first.
    dismissButton = {
        DialogButton(textNeutral, onNeutral, enabledNeutral)
        DialogButton(textNegative, onNegative)
    },
)

@Composable
private fun BaseAlertDialog(
    modifier: Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)?,
    title: String?,
    message: String?,
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}

@Composable
private fun DialogButton(text: String?, onClick: () -> Unit, enabled: Boolean = true) {
    if (text == null) return
    TextButton(onClick = onClick, enabled = enabled) { Text(text) }
}
