/*
 * Shows the pairing dialog as a Compose Dialog whose content comes only from
 * ScreenSpec.dialogFrame, which receives the texts and both callbacks unchanged; a dismiss request
 * goes straight to onDismiss.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.ui.ScreenSpec

/**
 * Pairing dialog. [onDismiss] runs when the dialog is dismissed; [body] defaults
 * to the loading message.
 */
@Composable
fun PairDialog(
    subtitle: String = "",
    title: String,
    caption: String = "",
    label: String = "",
    body: String = stringResource(R.string.dialog_loading_message),
    onSecondary: () -> Unit = {},
    onAction: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Turning off the platform default width lets the frame choose its own width rather than the
    // narrower platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ScreenSpec.dialogFrame(
            subtitle = subtitle,
            title = title,
            caption = caption,
            label = label,
            onSecondary = onSecondary,
            onAction = onAction,
            body = body
        )
    }
}
