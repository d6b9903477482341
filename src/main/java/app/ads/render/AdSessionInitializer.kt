/*
 * When the field state has focus, this starts platform text input for frameSpec with listener's
 * options. The new session becomes both the service's current session and the field's
 * inputSession, and a new SessionDisposal is returned either way.
 */
package app.ads.render

import kotlin.jvm.internal.Ref
import runtimestate.DisposableScope
import textinput.ImeOptions
import textinput.TextFieldValue
import textinput.TextInputService
import textinput.TextInputSession

class AdSessionInitializer(
    val store: FieldState,
    val pool: TextInputService,
    val frameSpec: TextFieldValue,
    val listener: ImeOptions,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableScope
        val s = store
        if (s.hasFocus()) {
            // EditCallback receives this ref while it is still empty; the session is stored in it
            // only after startInput returns.
            val adRef = Ref.ObjectRef<TextInputSession>()
            val cb = EditCallback(s.processor, s.valueCallback, adRef, 1)
            val pool2 = pool
            val emitter = pool2.platformService
            emitter.startInput(frameSpec, listener, cb, s.imeActionCallback)
            val entry = TextInputSession(pool2, emitter)
            pool2.currentSession.set(entry)
            adRef.element = entry
            s.inputSession = entry
        }
        return SessionDisposal()
    }
}
