/*
 * Shows the PIN request content in a Compose Dialog whose dismiss request does nothing, so closing
 * depends on the content's callbacks.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

@Composable
fun PinRequestDialog(
    modifier: Modifier = Modifier,
    width: Int,
    height: Int = 1,
    showTitle: Boolean,
    showSubtitle: Boolean,
    onRequestPin: () -> Unit,
    onComplete: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = {},
        properties = ads.ui.Oooo00O_2(5)
    ) {
        // Arguments are passed in a different order from the declaration.
        PinRequestDialogContent(showSubtitle, height, width, onComplete, onRequestPin, onDismiss, showTitle)
    }
}
