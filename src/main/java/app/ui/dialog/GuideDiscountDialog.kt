package app.ui.dialog

import ads.ui.AdsDialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.activity.ProViewModel

@Composable
fun GuideDiscountDialog(viewModel: ProViewModel, onCancel: () -> Unit) {

    val properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)

    // The LaunchedEffect keyed on Unit sits inside the dialog content, so it runs once each time
    // the dialog appears, not on every recomposition.
    AdsDialog(
        properties =properties,
        onDismissRequest = {},
        content = {
            // Logs the offer impression and loads the discounted price once the dialog is shown
            LaunchedEffect(Unit) { GuideDiscountLogLambda(viewModel)() }
            GuideDiscountContent(viewModel, onCancel)
        }
    )
}
