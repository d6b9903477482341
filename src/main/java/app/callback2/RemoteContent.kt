/*
 * Builds a full-screen remote-control instruction screen: a placeholder image, a bold white title,
 * two step lines in a secondary colour and an outlined button, stacked in a column anchored at the
 * top-left of a filling Box. The button's click work goes to an IndexedAction built with the
 * screen's RemoteViewModel and Android context, so this composable holds no state of its own.
 */
package app.callback2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.RemoteViewModel
import com.dalvevan.chromecast.R
import com.common.impl.amazon.https.IndexedAction

@Composable
fun RemoteContent() {
    val context = LocalContext.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same
    // RemoteViewModel survives recomposition and configuration changes within that owner.
    val viewModel = viewModel<RemoteViewModel>()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Horizontal padding is applied first, then top padding, giving 70dp on each side and
        // 120dp above the content. Children that call align(CenterHorizontally) are centred within
        // the remaining width.
        Column(Modifier.padding(horizontal = 70.dp).padding(top = 120.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_remote_placeholder),
                contentDescription = null,
                modifier = Modifier.size(170.dp, 125.dp).align(Alignment.CenterHorizontally)
            )
            Text(
                text = stringResource(R.string.instruction_1),
                modifier = Modifier.padding(top = 15.dp).align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.step_1),
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(R.color.remote_text_secondary),
                fontSize = 13.sp
            )
            Text(
                text = stringResource(R.string.step_2),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(R.color.remote_text_secondary),
                fontSize = 13.sp
            )
            // Because remember is keyed on viewModel and context, one IndexedAction instance
            // (built with index 2) is kept until either of them changes. The button label comes
            // from RemoteContentSingletons.buttonContent rather than an inline lambda.
            OutlinedButton(
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
                border = BorderStroke(1.dp, colorResource(R.color.remote_button_border)),
                modifier = Modifier.padding(top = 20.dp).align(Alignment.CenterHorizontally),
                onClick = remember(viewModel, context) { IndexedAction(2, viewModel, context) },
                content = RemoteContentSingletons.buttonContent
            )
        }
    }
}
