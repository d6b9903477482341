/*
 * Carries one of four payloads chosen by constructor and recorded in kind: a fire-once flag with a
 * suspended continuation (1), a zzht key with a string (0), a wrapped Callback with a class (3),
 * or nothing (2). state and target are untyped, so each method casts them to the types it expects
 * and throws ClassCastException if they hold something else. onAdError and onSuccess share the
 * kind-1 flag, so the continuation is resumed at most once.
 */
package app.measurement.tasks

import ads.core.AdError2
import dramerex.SignalFailureResult
import dramerex.SignalSuccessResult
import asn1.ExtensionId
import asn1.OctetString
import callback.Callback
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.measurement.zzo
import com.google.android.gms.measurement.internal.zzht
import coroutine.CancellableContinuation
import extension.ExtensionValue
import java.io.Serializable
import java.util.Hashtable
import java.util.Objects
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean

internal class CallbackHolder : zzo, Callback {
    /** Tells which constructor built this holder and so what [state] and [target] hold. */
    @JvmField
    val kind: Int

    @JvmField
    var state: Serializable? = null

    @JvmField
    var target: Any? = null

    constructor(
        timerBlockerFuture: AtomicBoolean,
        cancellationSignal: CancellableContinuation<Any>
    ) {
        kind = 1
        state = timerBlockerFuture
        target = cancellationSignal
    }

    constructor(
        key: zzht,
        cancellationException: String?
    ) {
        kind = 0
        state = cancellationException
        // A null key is rejected with NullPointerException before target is assigned.
        Objects.requireNonNull(key)
        target = key
    }

    constructor(jobCallback: Callback, cancellationSignal: Class<*>?) {
        kind = 3
        state = cancellationSignal
        target = jobCallback
    }

    internal constructor() {
        kind = 2
    }

    /**
     * Returns the class given to the kind-3 constructor. A kind-2 holder has null state and
     * returns null.
     */
    override fun getType(): Class<*>? {
        return state as Class<*>?
    }

    override fun toString(): String {
        return when (kind) {
            // Delegates to the wrapped callback, so the holder prints as what it wraps.
            3 -> (target as Callback).toString()
            else -> super.toString()
        }
    }

    /**
     * Expects state to be a Hashtable of extensions and target a Vector recording ids in insertion
     * order. A repeated id throws before either collection changes, so the two stay in step.
     */
    @Suppress("UNCHECKED_CAST")
    fun addExtension(id: ExtensionId, critical: Boolean, vobytes: ByteArray) {
        val extensions = state as Hashtable<Any?, Any?>

        if (extensions.containsKey(id)) {
            throw IllegalArgumentException(
                "extension " + id + " already added"
            )
        } else {
            (target as Vector<Any?>).addElement(id)
            extensions.put(
                id,
                ExtensionValue(
                    critical,
                    OctetString(vobytes)
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onAdError(adError: AdError) {
        // getAndSet returns the old flag, so only the first call of onAdError or onSuccess gets
        // past this check. Later calls return without touching the continuation.
        if ((state as AtomicBoolean).getAndSet(true)) {
            return
        }

        // Copies the three AdError values into AdError2. The failure is delivered as a successful
        // Result holding SignalFailureResult, so the waiting coroutine receives a value rather
        // than an exception.
        val error = AdError2(adError.OooO00o, adError.OooO0O0, adError.OooO0OO)

        (target as CancellableContinuation<Any>).resumeWith(Result.success(SignalFailureResult(error)))
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess() {
        if ((state as AtomicBoolean).getAndSet(true)) {
            return
        }

        (target as CancellableContinuation<Any>).resumeWith(Result.success(SignalSuccessResult(Unit)))
    }

}
