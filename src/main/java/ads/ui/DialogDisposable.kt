/*
 * Disposal dismisses the dialog first, then disposes the content of its compose view.
 */
package ads.ui

import app.compose.state.Disposable

class DialogDisposable(
    @JvmField val dialog: ComposeDialog
) : Disposable {

    override fun dispose() {
        dialog.dismiss()
        dialog.composeView.disposeContent()
    }
}
