package ads.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The dialogs' window options: Compose's [DialogProperties] under the name the dialogs use. */
typealias AdsDialogProperties = DialogProperties

/** Compose's [Dialog] under the name the dialogs use. */
@Composable
fun AdsDialog(onDismissRequest: () -> Unit, properties: AdsDialogProperties = AdsDialogProperties(), content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismissRequest, properties = properties, content = content)
