/*
 * Declares what a capture session offers: child structures and autofill ids tied to a session id,
 * reports of views disappearing or changing text, structure population and flushing.
 */
package app.autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import androidx.compose.ui.platform.coreshims.ViewStructureCompat

interface ContentCaptureSession {
    fun createChildSession(autofillId: AutofillId, parentSessionId: Long): ViewStructureCompat
    fun notifyViewDisappeared(autofillId: AutofillId)
    fun notifyViewTextChanged(autofillId: AutofillId, text: String)
    fun populateStructure(structure: ViewStructure)
    fun newAutofillId(sessionId: Long): AutofillId
    fun flush()
}
