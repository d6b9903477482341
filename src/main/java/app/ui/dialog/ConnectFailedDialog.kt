/*
 * Shows an AdsDialog whose body is a remembered ScreenLambda built from modifier, timeout and
 * onOkClick. Argument change checks are folded into a dirty mask that decides, through OooOOOo,
 * whether to compose. A single dismiss callback is kept across passes. Finally, a
 * DialogRestartBlock is stored on the restart scope so the dialog can run again with the same
 * arguments.
 */
package app.ui.dialog

import androidx.compose.runtime.Composer
import app.ads.DialogRestartBlock
import app.ads.ServiceFactory
import app.compose.dialog.AdsDialog
import app.compose.dialog.DialogSettings
import app.compose.lambda.rememberLambda
import app.theme.FloatValue
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooO0Oo
import androidx.compose.runtime.OooO0oo
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOOo0
import androidx.compose.runtime.OooOo
import androidx.compose.runtime.OooOoO
import androidx.compose.runtime.Oooo000
import androidx.compose.runtime.OoooOOO

fun showConnectFailedDialog(
    modifier: FloatValue,
    timeout: ConnectFailedType,
    onOkClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.OooO0oo(1962297565)
    // Bit 32 or 16 records whether OooO0Oo reported timeout's ordinal as changed, and bit 256 or
    // 128 does the same for onOkClick through OooOoO. Both are ORed over the caller's changed.
    val dirty = (if (restartComposer.OooO0Oo(timeout.ordinal)) 32 else 16) or changed or
        (if (restartComposer.OooOoO(onOkClick)) 256 else 128)
    // Mask 0x93 keeps bits 1, 2, 16 and 128. With changed 2 and both checks false, dirty is 146
    // and the second argument is false. If timeout changed instead, bit 16 is missing and the
    // argument is true.
    if (restartComposer.OooOOOo(dirty and 1, (dirty and 0x93) != 146)) {
        // Dismiss callback is created once and kept across recompositions
        var onDismissCallback = restartComposer.OooOo()
        if (onDismissCallback == Composer.OooO00o_3.OooO00o) {
            onDismissCallback = ServiceFactory(3)
            restartComposer.OooOOo0(onDismissCallback)
        }
        @Suppress("UNCHECKED_CAST")
        AdsDialog(
            onDismissCallback as () -> Unit,
            DialogSettings(4),
            rememberLambda(
                299305780,
                ScreenLambda(
                    modifier,
                    timeout,
                    onOkClick
                ),
                restartComposer
            ),
            restartComposer,
            438
        )
    } else {
        restartComposer.Oooo000()
    }
    // Lets the runtime call this dialog again on recomposition
    val scope = restartComposer.OoooOOO()
    if (scope != null) {
        // The block receives the caller's original changed value, not dirty, together with the
        // three arguments.
        scope.OooO0Oo = DialogRestartBlock(modifier, timeout, onOkClick, changed, 1)
    }
}
