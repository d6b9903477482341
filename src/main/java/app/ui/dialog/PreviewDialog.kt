/*
 * Shows a dialog that holds only LabelText. Back press and outside taps go to onDismiss, which
 * does nothing by default.
 */
package app.ui.dialog

import ads.ui.AdsDialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable
import app.activity.ProViewModel

@Composable
fun PreviewDialog(
    viewModel: ProViewModel? = null,
    onDismiss: () -> Unit = {},
) {

    val prop = DialogProperties(dismissOnBackPress = true,dismissOnClickOutside = true)

    AdsDialog(
        onDismissRequest = onDismiss,
        properties =prop,
        content = { LabelText() })
}
