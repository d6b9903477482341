package app.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalvevan.chromecast.R

/** Label of a dialog text button: [text] in the dialog text colour, 17 sp, medium weight. */
internal fun TextButtonComposable(
    text: String
): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        color = colorResource(R.color.ic_dialog_info),
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium
    )
}
