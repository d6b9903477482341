/*
 * Wraps PainterButton around a painter loaded from one fixed drawable resource, passing the
 * caller's modifier, container colour and click handler through unchanged.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun IconButton(
    modifier: Modifier,
    containerColor: Color,
    onClick: () -> Unit
) {
    val painter = painterResource(2131231512)

    PainterButton(
        painter,
        modifier,
        containerColor,
        onClick,
    )
}
