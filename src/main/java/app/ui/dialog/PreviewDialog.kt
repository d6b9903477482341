package app.ui.dialog

import ads.ui.AdsDialog
import ads.ui.AdsDialogProperties
import androidx.compose.runtime.Composable
import app.activity.ProViewModel

@Composable
fun PreviewDialog(
    viewModel: ProViewModel? = null,
    onDismiss: () -> Unit = {},
) {

    val prop = AdsDialogProperties(dismissOnBackPress = true,dismissOnClickOutside = true)

    AdsDialog(
        onDismissRequest = onDismiss,
        properties =prop,
        content = { LabelText() })
}
