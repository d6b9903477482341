/*
 * Draws one 13 sp Text label for a button row, with its string and colour loaded from fixed
 * resource IDs at composition time.
 */
package app.callback2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

class ButtonLabelContent {
    @Composable
    operator fun invoke(scope: RowScope) {

        val color = colorResource(2131099726)
        Text(
            stringResource(2131951947),
            color = color,
            fontSize = 13.sp
        )
    }

}
