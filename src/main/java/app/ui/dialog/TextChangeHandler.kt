/*
 * Filters edits for a field of fixed length. It ignores unchanged text and stores edits of up to
 * maxLength characters in upper case, with the cursor at the end. When the text reaches exactly
 * maxLength, it clears focus and reports the text.
 */
package app.ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import app.frame.ActionEvent
import app.ui.dialog.focus.FocusState
import java.util.Locale

class TextChangeHandler(
    private val maxLength: Int,
    private val focusState: FocusState,
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<ActionEvent>
): Function1<ActionEvent, Unit> {

    override fun invoke(it: ActionEvent) {

        // An edit with the same text, such as a cursor move alone, returns here.
        if (it.payload.text == textState.value.payload.text) {
            return
        }
        // For example, with maxLength 6 an edit of 7 characters is dropped and the stored text
        // stays as it was.
        if (it.payload.text.length <= maxLength) {
            textState.value = it.copy(
                text = it.payload.text.uppercase(Locale.ROOT),
                selection = TextRange(it.payload.text.length, it.payload.text.length)
            )
        }

        if(textState.value.payload.text.length == maxLength){

            focusState.setFocused(false)
            onValueChange(textState.value.payload.text)
        }

    }
}
