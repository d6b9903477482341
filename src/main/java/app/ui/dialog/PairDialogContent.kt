package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.content.CardContent
import app.view.CardViewBinder
import app.view.CardViewFactory

/** Label of a dialog text button: [text] in the dialog text colour at 17 sp. */
internal fun pairDialogButtonText(text: String): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        color = colorResource(R.color.ic_dialog_info),
        fontSize = 17.sp
    )
}

/**
 * Card as wide as the available space, with an 8 dp rounded shadow, hosting an
 * Android view that is bound to [content].
 */
internal fun pairDialogViewCard(content: CardContent): @Composable BoxWithConstraintsScope.() -> Unit = {
    val modifier = Modifier
        .width(maxWidth)
        .shadow(
            8.dp,
            RoundedCornerShape(8.dp),
            ambientColor = colorResource(R.color.ic_dialog_background),
            spotColor = colorResource(R.color.ic_dialog_background)
        )
        .background(Color.White, RectangleShape)
        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
    val factory = remember { CardViewFactory() }
    // The binder is rebuilt whenever the bound content changes.
    val update = remember(content) { CardViewBinder(content) }
    AndroidView(factory = factory, modifier = modifier, update = update)
}
