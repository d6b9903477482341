/*
 * Implements many unrelated single-method callback interfaces in one class. Only accept and invoke
 * read the kind set at construction, so every other override behaves the same for any kind. The
 * secondary constructors discard their arguments and either forward kind or fix it at 16, 28 or
 * 26. The companion object holds static helpers that build maps and strings, add sizes, forward
 * log lines, drive a Compose composer and map enum values to numbers.
 */
package app.core

import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import dramerex.rb1
import app.callback.PlaybackListener
import app.cast.util.HandlesFactory
import app.cast.util.HandlesRequest
import app.cast.util.SelectionSource
import app.cast.util.createSelectionHandles
import app.compose.state.Cancellable
import app.playstore.task.PendingTask
import attach.Attachable
import codec.CodecPool
import com.google.android.gms.internal.measurement.zzada
import com.google.android.gms.tasks.OnFailureListener
import com.mbridge.msdk.foundation.same.report.l
import com.mbridge.msdk.foundation.tools.q0
import curves.Curve
import curves.CurveTables
import format.LongFormatter
import mediacommon.Callbacks
import mediacommon.ListenerEvent
import mediacommon.Logger
import playerevents.PlayerListener
import playerutil.Checks
import playerutil.Listeners
import uinode.NodeOperations

// Shared implementation of several single-method callbacks; [kind] selects the behaviour.
class CallbackDispatcher(val kind: Int) :
    HandlesFactory, Cancellable, Curve, Callbacks.Sink, androidx.media3.exoplayer.mediacodec.OooO0o_2, ListenerEvent,
    androidx.media3.session.OooOOo_2.OooO0o_2, Attachable.Binder, OnFailureListener, Listeners.Event,
    com.google.android.exoplayer2.OooO0o_2.OooO00o_2 {

    /**
     * first and second are not stored, so only kind reaches the primary constructor.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind)

    /**
     * All three arguments are dropped and kind becomes 16, which invoke handles as a
     * PlaybackListener kind.
     */
    constructor(variant: Int, registration: PlaybackListener.Registration, flag: Boolean) : this(16)

    /**
     * Kind 28 falls into invoke's else branch, which casts to PlayerListener.
     */
    constructor(registration: PlayerListener.Registration) : this(28)

    /**
     * registration, source and index are all dropped, and kind is fixed at 26.
     */
    constructor(registration: PlayerListener.Registration, source: com.google.android.exoplayer2.OooOOOO_2, index: Int) : this(26)

    @Throws(RemoteException::class)
    override fun OooO00o(callback: androidx.media3.session.OooOOo0_2.OooO0OO_2, seq: Int) {
        // The sequence number is forwarded unchanged, and a RemoteException from the callback
        // propagates to the caller.
        callback.OooOo00(seq)
    }

    override fun createRequest(source: SelectionSource): HandlesRequest {
        // Every request uses the Standard defaults, whatever the source.
        return createSelectionHandles(source, HandlesFactory.Defaults.Standard)
    }

    override fun attachListener(listener: Attachable.Listener, target: Attachable) {
        listener.onAttached(target)
    }

    override fun accept(o: Any?) {
        when (kind) {
            // Kind 20 releases the resource of a CodecPool.Entry, and every other kind finishes a
            // PendingTask. An argument of the wrong type throws ClassCastException.
            20 -> (o as CodecPool.Entry).resource.release()
            else -> (o as PendingTask).finish()
        }
    }

    override fun cancel() = Unit

    override fun applyCurve(d: Double): Double {
        val table = CurveTables.primaryTable
        // The result depends only on the secondary table.
        return CurveTables.evaluate(CurveTables.secondaryTable, d)
    }

    override fun OooOO0o(bundle: Bundle): com.google.android.exoplayer2.OooO0o_2 {
        // The bundle's type entry must equal 2. A missing key reads as -1 and fails the check.
        Checks.checkArgument(bundle.getInt(com.google.android.exoplayer2.OooOo0o_2.Oooo00o, -1) == 2)
        val count = bundle.getInt(com.google.android.exoplayer2.OooOoO0_2.Oooo0o0, 5)
        val value = bundle.getFloat(com.google.android.exoplayer2.OooOoO0_2.Oooo0o, -1f)
        // -1f acts as an "absent" marker. For example, a bundle with no float entry gives
        // OooOoO0_2(count), using count 5 if that key is also missing.
        return if (value == -1f) com.google.android.exoplayer2.OooOoO0_2(count) else com.google.android.exoplayer2.OooOoO0_2(count, value)
    }

    override fun invoke(o: Any?) {
        when (kind) {
            // Kinds 16 to 18 expect a PlaybackListener and all others a PlayerListener. A
            // mismatched argument throws ClassCastException.
            16, 17, 18 -> o as PlaybackListener
            else -> o as PlayerListener
        }
    }

    override fun onFailure(e: Exception) {
        // The failure is only logged and is not rethrown.
        Log.e("GoogleAuthInterceptor", "Failed to revoke access", e)
    }

    companion object {
        @JvmStatic
        fun pairMap(key1: String, value1: String, key2: String, value2: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            // If key2 equals key1, value2 overwrites value1 and the map holds one entry.
            map[key1] = value1
            map[key2] = value2
            return map
        }

        @JvmStatic
        fun sizeWithExtras(value: Int, extra: Int, extra2: Int): Int {
            // Both extras are added to the value returned by zzada.OooO0O0, and Int overflow
            // wraps.
            return zzada.OooO0O0(value) + extra + extra2
        }

        @JvmStatic
        fun sum(a: Int, b: Int, c: Int, d: Int): Int {
            return a + b + c + d
        }

        @JvmStatic
        fun newReport(key: String): l {
            return l.b(key).a()
        }

        @JvmStatic
        fun mixHash(map: Map<*, *>, add: Int, factor: Int): Int {
            // For example, a map hash of 10, add 3 and factor 31 give 403. Overflow wraps
            // silently.
            return (map.hashCode() + add) * factor
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, flag: Boolean, suffix: Char): String {
            // The caller's builder is mutated. For example, "x=" with true and ';' returns
            // "x=true;".
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun rememberAndApply(remembered: Int, composer: androidx.compose.runtime.Composer, value: Int, update: NodeOperations.Setters.KeyUpdate) {
            // The remembered value is updated before apply runs with the key update.
            composer.updateRememberedValue(remembered)
            composer.apply(value, update)
        }

        @JvmStatic
        fun rememberAndApplyImpl(remembered: Int, composer: androidx.compose.runtime.OooO0O0_2, value: Int, update: NodeOperations.Setters.KeyUpdate) {
            // Same order as rememberAndApply, using the other composer type.
            composer.OooOOo0(remembered)
            composer.OooO0O0(value, update)
        }

        @JvmStatic
        fun appendFormatted(value: Long, suffix: String, builder: StringBuilder) {
            // Appends into the caller's builder without returning anything.
            builder.append(LongFormatter.format(value) as Any)
            builder.append(suffix)
        }

        @JvmStatic
        fun logJoined(prefix: String, message: String, tag: String) {
            // The tag is passed first, and the message is prefix followed by message.
            q0.b(tag, StringBuilder(prefix).append(message).toString())
        }

        @JvmStatic
        fun writeJoined(prefix: String, message: String, tag: String) {
            Logger.write(tag, StringBuilder(prefix).append(message).toString())
        }

        @JvmStatic
        fun _getNumber(value: Int): Int {
            // Value 10 is rejected here, before the mapping below.
            if (value == 10) {
                rb1.a
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }
            // Values 1 to 9 map to value minus one, so 4 gives 3. Values outside 1 to 10 throw
            // NullPointerException.
            return when (value) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> -1
                else -> throw NullPointerException()
            }
        }
    }
}
