/*
 * The common side of the adaptive alert dialog, for one, two or three actions. Each platform shows
 * its own dialog (Material 3 on Android) while visible is true; the action styles tell platforms
 * with UIKit-style actions how to draw each button.
 */
package zone.ien.utils.adaptive.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** How an action button is drawn where actions have styles, after UIKit's UIAlertAction.Style. */
enum class UIAlertActionStyle { Default, Cancel, Destructive }

/**
 * A dialog with one action, [textDismiss]; [onDismiss] runs when it is pressed or the dialog is
 * dismissed.
 */
@Composable
expect fun AlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    message: String? = null,
    textDismiss: String?,
    styleDismiss: UIAlertActionStyle? = UIAlertActionStyle.Default,
    onDismiss: (() -> Unit)? = null,
)

/** A dialog with a dismiss and a confirm action; the confirm action can be disabled. */
@Composable
expect fun AlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    message: String? = null,
    textDismiss: String?,
    styleDismiss: UIAlertActionStyle? = UIAlertActionStyle.Cancel,
    onDismiss: () -> Unit,
    textConfirm: String?,
    styleConfirm: UIAlertActionStyle? = UIAlertActionStyle.Default,
    onConfirm: () -> Unit,
    enabledConfirm: Boolean = true,
)

/**
 * A dialog with a neutral, a negative and a positive action; the neutral and positive actions can
 * be disabled.
 */
@Composable
expect fun AlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    message: String? = null,
    textNeutral: String?,
    styleNeutral: UIAlertActionStyle? = UIAlertActionStyle.Default,
    onNeutral: () -> Unit,
    enabledNeutral: Boolean = true,
    textNegative: String?,
    styleNegative: UIAlertActionStyle? = UIAlertActionStyle.Cancel,
    onNegative: () -> Unit,
    textPositive: String?,
    stylePositive: UIAlertActionStyle? = UIAlertActionStyle.Default,
    onPositive: () -> Unit,
    enabledPositive: Boolean = true,
)
