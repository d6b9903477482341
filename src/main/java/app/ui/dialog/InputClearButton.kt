/*
 * Draws one of two children in a ButtonScope. It reads textState on each composition, so the
 * content changes as the text goes from empty to non-empty and back.
 */
package app.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.layout.lambdas.ButtonScope

/**
 * Button content for the input field: confirm text when text was entered, clear icon otherwise
 */
@Composable
fun ButtonScope.InputClearButton(
    clearCallback: () -> Unit,
    textState: MutableState<String>,
) {
    if (textState.value.isNotEmpty()) {
        // The confirm label adds no click handler of its own here.
        Text(
            text = stringResource(R.string.confirm_clear_data),
            color = TEXT,
            fontSize = 15.sp,
            fontWeight = TEXT_WEIGHT,
            textAlign = TextAlign.Center
        )
    } else {
        // Only this branch calls clearCallback, and only when the icon is tapped. The empty
        // contentDescription gives the icon no spoken label.
        Image(
            painter = painterResource(R.drawable.symbol_inpu_clear),
            contentDescription = "",
            modifier = Modifier.clickable { clearCallback() }
        )
    }
}
