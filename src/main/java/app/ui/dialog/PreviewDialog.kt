package app.ui.dialog

import ads.ui.AdsDialog
import ads.ui.AdsDialogProperties
import androidx.compose.runtime.Composable

@Composable
fun PreviewDialog(
) {

    val prop = AdsDialogProperties(dismissOnBackPress = true,dismissOnClickOutside = true)

    // The dismiss callback is empty, so a dismiss request changes no state here.
    AdsDialog(
        onDismissRequest = {},
        properties =prop,
        content = { LabelText() })
}
