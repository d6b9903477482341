/*
 * Shows an input dialog and passes the focus state, the text state and both callbacks to
 * ContentBuilderLambda. A one-time effect then waits briefly, dismisses the focus state and shows
 * the local alert dialog if there is one.
 */
package app.ui.dialog

import ads.ui.AdsDialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.dialog.focus.InputDialogState
import app.ui.common.LocalAlertDialog
import kotlinx.coroutines.delay

@Composable
fun InputDialog(
    modifier : Modifier = Modifier,
    onCancelClick : () -> Unit,
    onOkClick : (text: String)->Unit,
) {


   // remember keeps one InputDialogState across recompositions, so the effect and the content
   // share it.
   val state = remember { InputDialogState() }

   val alertDialog = LocalAlertDialog.current
   val text = remember { mutableStateOf("") }

    // The Unit key makes this run once, when the dialog enters composition. The delay of 100 ms
    // comes before state.dismiss().
    LaunchedEffect(Unit){
        delay(100)
        state.dismiss()
        alertDialog?.show()
    }

    AdsDialog(
        properties =DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
        onDismissRequest = {},
        content = {
            ContentBuilderLambda(
                state,
                onOkClick,
                text,
                onCancelClick,

                )
        }
    )
}
