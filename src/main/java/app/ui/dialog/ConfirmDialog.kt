/*
 * Shows a dialog that back press and outside taps may dismiss, with ScreenFunction as its body,
 * passing on the caller's modifier and OK callback.
 */
package app.ui.dialog

import ads.ui.AdsDialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.lambdas.ScreenFunction

@Composable
fun ConfirmDialog(
  modifier : Modifier,
  onOkClick: () -> Unit,
) {

    val properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)

    // The onDismissRequest here is empty, so this composable takes no action of its own on a
    // dismiss request.
    AdsDialog(
        properties = properties,
        onDismissRequest = {},
        content = { ScreenFunction(modifier, onOkClick) }
    )
}
