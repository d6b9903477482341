/*
 * Wraps one untyped value so a single object can serve several unrelated callback, loader and
 * provider interfaces, and each method casts the value to the type it needs. The constructor
 * chosen decides that type: any object passed as is, a string built from the process uid and pid
 * plus the given text, an AtomicBoolean, a linked map or a ValueStore chosen by an int, or a
 * SlotRenderer built from two floats. A caller must pair each constructor with the methods that
 * expect its kind, because a mismatch fails with ClassCastException at the cast. The class keeps
 * no other state, so any change happens inside the held objects.
 */
package app.converters

import app.result.Callback2
import app.core.ByteArrayConsumer
import app.core.TextConcat
import app.core.TextJoin
import app.futures.ResultFuture
import app.inject.InstanceProvider
import app.state.StoreHost
import app.state.ValueStore
import app.util4.Errors

import dramerex.gk0

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.activity.result.ActivityResult

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.exoplayer2.source.SequenceableLoader
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.o000o0o_2
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.util.IllegalFormatException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooO0oo

/**
 * Holds a single value whose meaning depends on the constructor used; each interface
 * method casts it to the type it expects.
 */
class ProxyResultHolder : Payload, ByteArrayConsumer, OnCompleteListener<Any>, StoreHost, Callback2,
    SequenceableLoader, InstanceProvider {
    @JvmField
    val value: Any?

    constructor(context: Any?) {
        // Receives any argument that has no more specific overload. In Kotlin a String, Boolean,
        // Int or SignInHubActivity argument picks its own constructor, so such values only reach
        // this one when typed as Any?. The activity-result, loader, consent, task and accept
        // methods cast the value stored here.
        this.value = context
    }

    constructor(sharedPref: SignInHubActivity) {
        // Throws NullPointerException before storing if a null activity arrives, so value is never
        // null for this overload.
        Objects.requireNonNull(sharedPref)
        this.value = sharedPref
    }

    constructor(uid: String) {
        val uid2 = android.os.Process.myUid()
        // The stored string puts this process's uid and pid in brackets ahead of the argument.
        // logWarning and logInfo later pass it as the tag to formatMessage.
        this.value = TextConcat.concatTwo("UID: [" + uid2 + "]  PID: [" + android.os.Process.myPid() + "] ", uid)
    }

    constructor(initial: Boolean) {
        this.value = AtomicBoolean(initial)
    }

    /**
     * Type 12 selects an empty insertion-ordered map for createMapBuilder and putMapElement. Any
     * other number, including 0 or a negative one, selects a new ValueStore.
     */
    constructor(type: Int) {
        if (type == 12) {
            this.value = LinkedHashMap<String, EmptyProvider.Element>()
            return
        }
        val store = ValueStore()
        this.value = store
        // A store that is not retained enters composition at once. The flag is checked first, so a
        // second entry throws IllegalStateException instead of calling enterComposition again.
        if (!store.retained) {
            if (store.enteredComposition) {
                Errors.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
            }
            store.enterComposition()
            // Set only after enterComposition returns, so if that call throws, the store stays
            // unmarked.
            store.enteredComposition = true
        }
    }

    constructor(f: Float, f2: Float) {
        // The two floats pass through unchanged with a fixed third argument. get(index) later
        // returns this renderer.
        this.value = SlotRenderer(f, f2, 0.01f)
    }

    @Suppress("UNCHECKED_CAST")
    fun createMapBuilder(): EmptyProvider.MapValue {
        // Only valid on a holder built with type 12. Any other value makes the cast throw
        // ClassCastException.
        return EmptyProvider.MapValue(value as LinkedHashMap<String, EmptyProvider.Element>)
    }

    @Suppress("UNCHECKED_CAST")
    fun putMapElement(key: String, element: EmptyProvider.Element): EmptyProvider.Node? {
        // LinkedHashMap.put keeps a key's original position when its value is replaced. It returns
        // the previous element, or null for a new key, and a previous element that is not a Node
        // makes the cast throw.
        return (value as LinkedHashMap<String, EmptyProvider.Element>).put(key, element) as EmptyProvider.Node?
    }

    // Handles the result of the external link flow
    override fun onActivityResult(o: Any) {
        // o must be an ActivityResult, and value must be the billing proxy activity passed to the
        // Any? constructor.
        val activityResult = o as ActivityResult
        val context = value as ProxyBillingActivityV2

        val data = activityResult.data
        // extras stays null when the result carries no intent or the intent has no extras. On
        // RESULT_OK it is then sent to the receiver as null.
        var extras = data?.extras
        val resultCode = activityResult.resultCode
        // Any code other than RESULT_OK, including RESULT_CANCELED, gets a Bundle created if
        // needed. The error reason and details are then written into that same Bundle, so they
        // travel with the result to the receiver.
        if (resultCode != android.app.Activity.RESULT_OK) {
            if (extras == null) {
                extras = android.os.Bundle()
            }
            zzc.OooO0oo("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: $resultCode")
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134)
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: $resultCode")
        }

        // The code sent to the receiver comes from the zzc helper reading the intent data, not
        // from the activity result code. A non-zero value is logged further down.
        val resultCode2 = zzc.OooO0o0("ProxyBillingActivityV2", data).OooO00o

        val resultReceiver = context.Oooo0oo
        // A missing receiver is only logged, and the activity still finishes, so the result goes
        // nowhere.
        if (resultReceiver == null) {
            zzc.OooO0oo("ProxyBillingActivityV2", "Launch external link flow result receiver is null")
        } else {
            resultReceiver.send(resultCode2, extras)
        }

        if (resultCode2 != 0) {
            zzc.OooO0oo("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: $resultCode2")
        }
        // Runs on every path, so the proxy activity closes after handling one result.
        context.finish()
    }

    fun logWarning(format: String, vararg args: Any?) {
        // Level 5 matches Log.WARN. When the PlayCore tag is not loggable at that level nothing is
        // formatted. value must be the string from the String constructor, and it becomes the
        // message's tag prefix.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage(value as String, format, *args))
        }
    }

    // SequenceableLoader
    @Suppress("UNCHECKED_CAST")
    override fun continueLoading(positionUs: Long): Boolean {
        // Repeats rounds until every loader reports MIN_VALUE (finished) or a round makes no
        // progress. It returns true if any round advanced.
        var madeProgress = false
        while (true) {
            // This is the lowest pending position across all loaders. Each round calls the loaders
            // at exactly that position, plus any whose next position is at or before positionUs.
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            val loaders = value as Array<SequenceableLoader>
            var madeProgressNow = false
            for (loader in loaders) {
                val nextLoadPositionUs2 = loader.getNextLoadPositionUs()
                // Example: next positions 100, MIN_VALUE and 250 with positionUs 200 give a round
                // minimum of 100. Only the first loader is called; the finished one and the one at
                // 250 wait.
                if (nextLoadPositionUs2 == nextLoadPositionUs || (nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= positionUs)) {
                    // Kotlin's or does not short-circuit, and continueLoading is evaluated for
                    // every matching loader even after an earlier one has reported progress.
                    madeProgressNow = madeProgressNow or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressNow
            // Stops once no loader advanced, so the loop cannot spin while the lowest loader is
            // unable to load yet.
            if (!madeProgressNow) {
                return madeProgress
            }
        }
    }

    override fun get(): Any {
        // value must be the consent object. Its Oooo0 field is cast to Context, and each call
        // returns a new ContextHolder.
        val context = (value as com.google.android.gms.internal.consent_sdk.OooO0o_2).Oooo0 as Context
        return app.consent.ContextHolder(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getBufferedPositionUs(): Long {
        val loaders = value as Array<SequenceableLoader>
        // Takes the smallest buffered position among loaders that still report one and ignores
        // MIN_VALUE. Example: 300, MIN_VALUE and 150 give 150. All MIN_VALUE, or an empty array,
        // leave min at MAX_VALUE, which is returned as MIN_VALUE.
        var min = Long.MAX_VALUE
        for (loader in loaders) {
            val bufferedPositionUs = loader.getBufferedPositionUs()
            if (bufferedPositionUs != Long.MIN_VALUE) {
                min = min.coerceAtMost(bufferedPositionUs)
            }
        }
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    @Suppress("UNCHECKED_CAST")
    override fun getNextLoadPositionUs(): Long {
        val loaders = value as Array<SequenceableLoader>
        // Uses the same minimum rule as getBufferedPositionUs, applied to next load positions.
        // continueLoading treats the MIN_VALUE result as every loader having finished.
        var min = Long.MAX_VALUE
        for (loader in loaders) {
            val nextLoadPositionUs = loader.getNextLoadPositionUs()
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                min = min.coerceAtMost(nextLoadPositionUs)
            }
        }
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    @Suppress("UNCHECKED_CAST")
    override fun isLoading(): Boolean {
        // Returns true as soon as one loader is loading. An empty array gives false.
        val loaders = value as Array<SequenceableLoader>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    // OnCompleteListener
    override fun onComplete(task: Task<Any>) {
        // value must be the future object from the Any? constructor, used here through the
        // ResultFuture type.
        val future: ResultFuture = value as o000o0o_2
        // Cancellation is tested first, so a cancelled task is passed on as a cancel without its
        // result or exception being read.
        if (task.isCanceled) {
            future.cancel(false)
        } else if (task.isSuccessful) {
            future.setResult(task.result)
        } else {
            // A failed task with no exception throws IllegalStateException here and leaves the
            // future unset.
            val exception = task.exception ?: throw java.lang.IllegalStateException()
            future.setFailure(exception)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun reevaluateBuffer(positionUs: Long) {
        // Forwards positionUs to every loader in array order, with no result to combine.
        val loaders = value as Array<SequenceableLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    override fun get(index: Int): FloatKeyframes {
        // Requires a holder from the two-float constructor, whose SlotRenderer is returned as a
        // FloatKeyframes.
        return value as SlotRenderer
    }

    fun logInfo(format: String, vararg args: Any?) {
        // Level 4 matches Log.INFO. As in logWarning, the message is formatted only when the
        // PlayCore tag allows that level.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(value as String, format, *args))
        }
    }

    // ByteArrayConsumer: mixes the gk0 state words in place; the byte arrays are not read.
    override fun accept(key: ByteArray, data: ByteArray) {
        // value must be a gk0. Its fields are both the input and the output: they are read into
        // locals and overwritten in place.
        val gk = value as gk0
        // Every step uses only and, or, xor and inv, with no shifts or arithmetic, so each bit
        // position is computed independently of the others.
        val i = gk.C1 xor gk.G0
        val o = gk.o
        // Locals such as i0, g, w and x2 snapshot fields that are overwritten further down.
        // Expressions that use these locals keep seeing the values from the start of the call.
        val i0 = gk.i0
        val i1 = gk.Q1
        val g = gk.g
        val i2 = gk.E
        val i3 = ((i0 or i1) xor g) and i2
        val i4 = gk.Y1
        // i5 equals i0 and not i4. With i0 = 1100 and i4 = 1010 in binary, i0 or i4 is 1110, and
        // xor with i4 gives 0100.
        val i5 = i4 xor (i0 or i4)
        val i6 = (i2 and i5).inv() and o
        val i7 = (i.inv() and o) xor ((i5.inv() and i2) xor gk.t1)
        val w = gk.w
        // d0 is rebuilt from a term that includes its own old value, so the result depends on the
        // state left by the previous call.
        val i8 = (i7 and w) xor gk.H0 xor gk.d0
        gk.d0 = i8
        val m1 = gk.m1
        val i9 = i0.inv()
        val n2 = gk.n2
        val i10 = ((((m1 and i9) xor n2) and i2.inv()).inv() and o) xor gk.V xor gk.p0 xor gk.g2
        gk.g2 = i10
        val f2 = gk.f2
        val i11 = i10.inv()
        val i12 = f2 and i11
        val i13 = gk.y0 or i10
        val i14 = gk.m2 xor i13
        val i15 = gk.r1 xor i10
        val i16 = gk.R0
        val i17 = i15 xor i16
        val i18 = gk.L
        val i19 = i18.inv() and i10
        // m2 was read into i14 before this write, so i14 uses the old m2 while the field now holds
        // i19.
        gk.m2 = i19
        val i20 = i19.inv()
        val i21 = i19 xor (f2 and i20)
        val i22 = (i20 and i10).inv() and f2
        val i23 = i22 xor gk.G1
        val i24 = gk.H1
        val i25 = i24 and i23
        val i26 = i19 xor gk.J2
        val i27 = i16.inv()
        val i28 = i26 and i27
        val i29 = gk.J0 and i10
        val i30 = gk.M0
        val f = gk.f
        val i31 = f and (i30 xor i29)
        val i32 = f2 and i10
        val i33 = (i10 xor i32) and i27
        val i34 = gk.p1.inv() and i10
        val i35 = gk.I2
        val i36 = f and (i35 xor i34)
        val i37 = gk.L0 or i10
        val i38 = gk.v1 xor i37
        val i39 = i18 and i10
        val i40 = i39 and i16
        val i41 = i19 xor (f2 and i39)
        val i42 = gk.u1 or i10
        val i43 = gk.N1
        val i44 = i43 xor i42 xor i31
        gk.J0 = i44
        val i45 = i14 xor ((gk.K xor (i10 or i30)).inv() and f)
        val r2 = gk.r2
        val i46 = r2.inv()
        // y0 is read on both sides of this write. i13 used the old value, while the next line
        // reads the new one.
        gk.y0 = i44 xor (i45 and i46)
        val i47 = gk.y0 xor gk.O0
        gk.O0 = i47
        val i48 = i44 xor (r2 and i45.inv()) xor gk.s0
        gk.s0 = i48
        // g1 is read here as the previous call's value; it is replaced near the end of the method.
        val i49 = i30 xor (gk.g1 and i10) xor i36
        val i50 = i38 xor ((i43 xor (i35.inv() and i10)).inv() and f)
        val i51 = i49 xor (i50 and i46) xor gk.k0
        gk.k0 = i51
        val i52 = i49 xor (r2 and i50.inv()) xor gk.a0
        gk.a0 = i52
        val i53 = i18 and i11
        val i54 = i53 xor i22
        val i55 = gk.x0 xor i53
        val i56 = i53 xor f2
        val i57 = i41 xor (i56 and i27)
        val i58 = i57 xor (i24 and i57)
        val i59 = i10 or i53
        val i60 = i17 xor (i24 and (i59 xor i28))
        val i61 = f2 and i59
        val i62 = i59 xor ((i10 xor f2) and i16) xor i25
        val i63 = i18 xor (i24 and (i18 xor i32 xor i33))
        val i64 = i18 xor i10
        val i65 = f2 xor i64 xor (i16 or (i53.inv() and f2)) xor ((i53 and i27).inv() and i24)
        val i66 = (i64 xor i12) and i27
        val i67 = i10 xor (f2 and i53) xor i66 xor ((i54 xor ((i39 xor i12) and i27)).inv() and i24)
        val i68 = i56 xor i40 xor ((i55 xor i66) and i24)
        val i69 = i21 xor (i16 or (i10 xor i61)) xor (((f2 and i64) xor (i61 and i27)).inv() and i24)
        // s2, U0, q0, t2, A and x are also outputs of this call and are read here before being
        // replaced. Moving their writes earlier would change every term built on them.
        val i70 = (g and i9) xor gk.s2
        val i71 = gk.U0 and i9
        val i72 = gk.q0 xor i71 xor gk.A xor gk.x
        val i73 = i72 and i24
        val e1 = gk.e1
        val i74 = e1 xor i73
        val i75 = gk.P1 xor i72
        val i76 = i72 and gk.D0
        val i77 = i72 and i24.inv()
        val i78 = e1 xor i77
        val p = gk.p
        val i79 = i72 and p
        val i80 = i72 and e1.inv()
        val i81 = gk.F2
        val i82 = i81 xor i80
        val i83 = gk.O1
        val i84 = i80 and i27
        val i85 = gk.M1
        val i86 = i85 xor i72
        val i87 = i85 xor i77
        val i88 = i83 xor i77
        val i89 = (i72 and p.inv()) xor i83
        val i90 = i81 xor i79
        val i91 = p xor i73
        val i92 = i81 xor i73
        val i93 = i1 xor (i2 and i0) xor i6
        val i94 = i2 and (gk.t2 xor i0).inv()
        // Z contributes its old value to i95 and is then replaced by it. A0 is also read into i95
        // before it is replaced a few lines down.
        val i95 = gk.A0 xor i94 xor (o and ((i0 or n2) xor i3)) xor gk.K0 xor gk.Z
        gk.Z = i95
        val i96 = gk.T0
        val i97 = i95 and i96.inv()
        val i98 = gk.V0
        val i99 = gk.J
        val i100 = i99.inv()
        val i101 = f xor i97 xor r2 xor ((i95 xor (r2 and (i98 xor i97).inv())) and i100)
        val i102 = i95 and i98
        val i103 = i98 xor i102
        val i104 = i98 xor i95
        gk.A0 = i104
        val i105 = gk.B
        val i106 = i99 or (i103 xor ((f xor (i95 and i105)) and i46))
        val i107 = i95 and f
        val i108 = r2 and i107
        val k1 = gk.k1
        val b0 = gk.b0
        val i109 = i99 or (b0 xor (i95 and k1) xor gk.q1)
        val i110 = b0 xor i102
        val i111 = i110 xor (r2 and i103) xor (i99 or (i110 xor gk.b))
        val i112 = i99 or (i105 xor i102 xor gk.P)
        val i113 = i95 and i98.inv()
        val c2 = gk.c2
        val i114 = i95 and f.inv()
        val i115 = i96 xor (i95 and b0.inv())
        val i116 = i95 xor (r2 and i114.inv()) xor i112
        val j0 = gk.j0
        // V0 was read as i98 before this write. The next line reads the new V0, which is j0 xor
        // i113.
        gk.V0 = j0 xor i113
        val i117 = gk.V0 xor (r2 and i115.inv()) xor i106
        val i118 = i105 xor i107 xor r2 xor ((f xor i114) and i100)
        // The local b0 keeps the old value for i109 and i110, while i119 on the next line reads
        // the new field.
        gk.b0 = c2 xor (r2 and (i114 xor i105))
        val i119 = gk.b0 xor i109
        // Y0 is rebuilt from its old self, and t2 is then derived from the new Y0, so these two
        // writes must stay in this order.
        gk.Y0 = f xor (i95 and gk.Y0)
        gk.t2 = gk.Y0 xor (r2 and (c2 xor i113).inv())
        val i120 = (i99 or ((i95 and k1.inv()) xor b0)) xor gk.t2
        val i121 = i115 xor i108 xor (i99 or (i104 xor (r2 and (c2 xor (i95 and j0)).inv())))
        val i122 = gk.o2 and i9
        val i123 = g and (gk.z2 xor i122).inv()
        val i124 = gk.h xor i123 xor gk.d
        val i125 = gk.E0 and i124
        val i126 = gk.V1 xor i125
        val i127 = gk.W.inv() and i124
        val i128 = gk.l1 xor i127
        val i129 = gk.X
        val i130 = i129 or i124
        val f0 = gk.f0
        val i131 = f0 and i130.inv()
        val i132 = gk.C.inv() and i124
        // M folds in its old value. C is then set from the new M together with i51, which holds
        // the k0 just written.
        gk.M = i128 xor ((gk.u2 xor i132) or i105) xor gk.M
        gk.C = gk.M or i51
        val i133 = gk.k2 and i124
        val i134 = (gk.l2 xor i133) or i105
        val i135 = i124.inv()
        val i136 = f0 and i135
        val i137 = i124 and gk.x1
        // Z0 enters i138 as its old value and is then replaced by it.
        val i138 = i126 xor ((gk.n1 xor i137) or i105) xor gk.Z0
        gk.Z0 = i138
        val i139 = i124 and gk.A2.inv()
        val i140 = gk.F0 xor i139 xor i134 xor gk.S
        gk.S = i140
        val i141 = i124 and gk.f1.inv()
        val i142 = gk.A1 xor i141
        val i143 = i124 and gk.g0
        val i144 = i142 xor ((gk.S0 xor i143) and i105.inv())
        val i145 = gk.y xor i144
        gk.y = i145
        // H is the word many later steps split on. i146 and its complement i148 choose between
        // terms for g0, R, z1, X0, G2 and more.
        val i146 = i93 xor ((i70 xor (o and (i0 or g).inv())) and w) xor gk.H
        gk.H = i146
        val i147 = gk.G2
        gk.g0 = (i147.inv() and i146) xor i147
        val o0 = gk.o0
        val i148 = i146.inv()
        val i149 = gk.C2
        val i150 = (o0 and i148) xor i149
        val i151 = i146 and gk.R
        val i152 = gk.R1
        gk.R = i152 xor i151
        val i153 = gk.c or i146
        val i154 = gk.O
        val i155 = i154 xor i153
        val i156 = i154 xor (i146 and gk.q2.inv())
        val i157 = i152 xor (i146 or gk.z1)
        gk.z1 = i157
        val i158 = gk.X0
        val i159 = i149 xor (i147 or i146)
        val i160 = gk.h1 and i148
        val i161 = gk.Q xor i160
        // X0 was captured in i158 before this write, so i167 below still uses the old X0.
        gk.X0 = i158 and i148
        gk.G2 = gk.I xor (i147 and i148)
        val i162 = gk.U1 or i146
        val i163 = gk.W1
        val i164 = gk.N0 xor (i163 and i148)
        val i165 = gk.W0 xor (i146 or i163)
        // All six fields combined here are rewritten later in this call. i166 therefore reflects
        // their values from the previous call.
        val i166 = gk.T1 xor gk.d1 xor gk.d2 xor gk.a2 xor gk.Z1 xor gk.k
        val i167 = (i146 and i149.inv()) xor i158
        val t0 = gk.t0
        val i168 = i166.inv()
        val i169 = gk.h0 xor (t0 and i168)
        val i170 = i166 or gk.m0
        val i171 = gk.e2 xor i170
        val e0 = gk.e0
        val i172 = i169 xor (i171.inv() and e0) xor gk.S1
        val i173 = i172.inv()
        // g is overwritten only here. Earlier expressions used the local g captured at the start.
        val i174 = i117 xor (i119 and i173) xor g
        gk.g = i174
        val i175 = i174 or i140
        val i176 = i140 xor i175
        val i177 = i174.inv()
        val i178 = i140 and i177
        val i179 = i101 xor (i172 or i111) xor e0
        gk.b = i179
        // C1 is written from the new s0 and b. The first step of the next call reads C1 xor G0,
        // which ties consecutive calls together.
        gk.C1 = i48.inv() and i179
        val i180 = i179.inv()
        val i181 = i47 and i180
        val i182 = i47 or i179
        val i183 = i182 and i180
        val i184 = i179 and i47
        val i185 = i179 and i184.inv()
        val i186 = i47.inv()
        val i187 = i179 and i186
        // i181 to i188 are and/or/xor combinations of i47 and i179. For example, i183 reduces to
        // i47 and not i179, the same bits as i181.
        val i188 = i47 xor i179
        gk.U = i121 xor (i116 or i172) xor gk.U
        val i189 = i118 xor (i120 and i173) xor gk.u
        gk.u = i189
        val i190 = i166 or gk.E1
        val i191 = e0 and (gk.E2 xor i190)
        val i192 = t0 xor (i166 and gk.B0.inv())
        val i193 = gk.C0 and i168
        val i194 = i192 xor (e0 and (gk.a1 xor i193).inv()) xor gk.N
        val z0 = gk.z0
        val i195 = i194.inv()
        val h2 = gk.h2
        val i196 = h2 or (z0 and i195)
        val i197 = gk.F
        val i198 = i197 and i195
        val i199 = gk.i1
        val i200 = i194 or i199
        val i201 = gk.X1
        val i202 = h2 and (i201 xor i200)
        val i203 = i194 or i201
        val o1 = gk.o1
        val i204 = o1 xor i203
        val i205 = i199 and i195
        val i206 = i204.inv() and h2
        val i207 = h2.inv()
        val x2 = gk.x2
        val i208 = i194 or x2
        val i209 = (i199 xor i208) and i207
        val i210 = i82 xor i194 xor i84
        val i211 = i16 or (i72 xor (i194 or i86))
        val i212 = gk.D
        val i213 = (i212 xor i198) or h2
        val i214 = i8.inv()
        val j1 = gk.j1
        val i215 = i8 or (i198 xor i213)
        val i216 = (i73 xor (i88 and i194)) and i27
        val i217 = (((o1 xor i205) and i207) xor ((x2 xor i213) and i214)).inv() and j1
        val i218 = gk.H2
        val i219 = i218 xor i194
        val i220 = i204 xor (h2 or i219)
        val i221 = i218 xor i205 xor i209
        val i222 = i88 xor (i194 or i85) xor (i16 or (i77 xor (i74 and i194)))
        val i223 = i194 or i218
        val i224 = o1 xor i223
        val i225 = (i199 xor i200) and i207
        val i226 = i197 and (i83 xor (i24 and i194) xor i211)
        // G is a new term xored with its old value. The following lines derive W0, e1, L0, O1, N0
        // and Q from the new G and b, and O1 and Q read the L0 and N0 just written.
        val i227 = i210 xor (i197 and (i72 xor (i16 or (i88 xor (i194 and i87.inv())))).inv()) xor gk.G
        gk.G = i227
        gk.W0 = i227 xor i179
        val i228 = i227.inv()
        gk.e1 = i179 and i228
        gk.L0 = i227 or i179
        gk.O1 = i48 or (gk.L0 and i180)
        gk.N0 = i227 and i179
        gk.Q = i179 and gk.N0.inv()
        val i229 = i194 or i197
        val i230 = h2 or (i218 xor i229)
        val i231 = i8 or (i197 xor i230)
        val i232 = i75 xor (i76 and i194)
        val i233 = z0 xor i208
        val i234 = j1 and (i233 xor i225 xor i215)
        val i235 = i233 xor i202
        val i236 = i221 xor ((i219 xor ((i212 xor (o1 and i195)).inv() and h2)) and i214)
        val i237 = i86 xor (i194 or i77) xor (i16 or (i78 and i195)) xor i226 xor gk.s
        gk.s = i237
        // i238 to i258 combine the new s, g and S values (i237, i174, i140). The steps after the
        // i0 update choose between them using i295.
        val i238 = i140 and i237
        val i239 = i238.inv()
        val i240 = i237 and i239
        val i241 = i174 or i240
        val i242 = i240 xor i175
        val i243 = i238 and i177
        val i244 = i237.inv()
        val i245 = i237 and i177
        val i246 = i140 xor i237
        val i247 = i246 xor i241
        val i248 = i246 xor (i174 or i246)
        val i249 = i140 xor (i246 and i177)
        val i250 = i246 xor i245
        val i251 = i237 xor (i174 or i237)
        val i252 = i189 and i237
        val i253 = i237 or i140
        // U0 and F0 were read earlier in this call, U0 in i71 and F0 in the S update. Those reads
        // saw the previous call's values, and the line after reads the new F0.
        gk.U0 = i253 xor i241
        gk.F0 = i253 and i244
        val i254 = gk.F0 xor i241
        val i255 = i253 xor (i140 and i244 and i177)
        val i256 = i237 xor i174
        val i257 = i237 and i140.inv()
        val i258 = i257 xor (i257 and i177)
        val i259 = i236 xor (j1 and (i223 xor i206 xor i231).inv()) xor gk.K1
        gk.K1 = i259
        // i uses its old value as one xor term before being replaced.
        val i260 = i235 xor (i8 or (i194 xor (i223 or h2))) xor i234 xor gk.i
        gk.i = i260
        val i261 = i257 xor i245
        val i262 = i260 or i145
        val i263 = i260 xor i145
        val i264 = i260.inv()
        val i265 = i145 and i264
        val i266 = i265.inv() and i145
        val i267 = i145 and i260
        val i268 = i145.inv()
        val i269 = i260 and i268
        val i270 = i269 or i145
        val i271 = z0 xor i194
        val i272 = i224 xor ((i197 xor i229) or h2) xor ((i271 xor ((i218 xor (gk.y1 and i195)) and i207)) and i214)
        val i273 = i194 or i92
        val i274 = i272 xor (j1 and (i199 xor i203 xor i196 xor ((i271 xor i230) and i214)).inv()) xor i166
        // P1 was read into i75 before this write, so only the next call sees this value.
        gk.P1 = i274
        // i278 to i294 mix the i47 and i179 combinations with the complement of i274. The
        // y2-dependent writes below choose between them.
        val i275 = i188 xor i274
        val i276 = i232 xor (i16 or (i24 xor (i194 and i90.inv())))
        val i277 = i274.inv()
        val i278 = i184 and i277
        val i279 = i183 xor i278
        val i280 = i184 xor i278
        val i281 = i181 and i277
        val i282 = i184 xor i281
        val i283 = i182 xor (i274 or i182)
        val i284 = i179 and i277
        val i285 = i185 xor i284
        val i286 = i184 xor (i274 or i184)
        val i287 = i179 xor i281
        val i288 = i184 xor (i274 or i185)
        val i289 = i185 xor (i187 and i277)
        val i290 = i187 xor (i47 and i277)
        val i291 = i188 xor (i188 and i277)
        val i292 = i181 xor i281
        val i293 = i181 xor i284
        val i294 = i47 xor (i274 or i183)
        val i295 = i220 xor (i8 or (i194 xor (h2 and (i201 xor i208)))) xor i217 xor i0
        // i0 is written only after the last use of the local i0, which still holds the value from
        // the start of the call.
        gk.i0 = i295
        val i296 = i295.inv()
        gk.j0 = i248 and i296
        gk.Z1 = i178 xor (i255.inv() and i295)
        val i297 = i254 xor i295
        val i298 = i249 xor (i255 or i295)
        val i299 = i258 xor (i295 and i244)
        gk.Y1 = i243 xor (i251 and i296)
        gk.G0 = i248 xor (i247 and i296)
        val i300 = i174 xor (i241 or i295)
        val i301 = i176.inv() and i295
        val i302 = i249 xor (i295 and i245)
        gk.H0 = i256 xor (i295 and i239)
        val i303 = i295 and i177
        gk.k2 = i242 xor (i295 and i261)
        val i304 = i250 xor (i243.inv() and i295)
        // c0 folds in its old value. B0 then reads the new c0, so B0 must follow this line.
        gk.c0 = gk.c0 xor (i276 xor (i197 and (i79 xor (i89 and i194) xor i216).inv()))
        gk.B0 = gk.c0 and i51.inv()
        val i305 = i222 xor (i197 and (i273 xor (i16 or (i87 xor (i194 or i91)))).inv()) xor gk.Y
        gk.Y = i305
        val i306 = i166 or gk.F1
        val i307 = gk.b2 xor i306 xor i191 xor gk.T
        val i308 = i69 xor (i307 and i62) xor gk.e
        gk.e = i308
        val i309 = i305 or i308
        val i310 = i305 and i186
        val i311 = i308.inv()
        val i312 = i309 and i311
        val i313 = i305 and i311
        gk.E1 = i313
        val i314 = i305 xor i308
        val i315 = i308 and i305
        gk.A = i315
        val i316 = i308 and i305.inv()
        val i317 = (i308 and i315.inv()).inv()
        val i318 = i47 and i317
        // w reads its own old value through the local w, and V on the next line reads the new w.
        gk.w = i60 xor (i307 and i63.inv()) xor w
        gk.V = gk.w and i296
        val i319 = gk.q xor (i68 xor (i307 and i67))
        gk.q = i319
        val i320 = i319 and i268
        val i321 = i265 xor i320
        val i322 = i270 xor i319
        val i323 = i319 and i267
        val i324 = i269 xor i323
        val i325 = i263 xor (i319 and i264)
        val i326 = i260 xor i319
        val i327 = i266 xor i320
        val i328 = i262.inv()
        val i329 = i319 and i328
        val i330 = i319 and i145
        val i331 = i260 xor i330
        val i332 = i319 and i265
        val i333 = i263 xor i332
        val i334 = i262 xor i330
        val i335 = i260 xor i323
        gk.o1 = i335
        val i336 = i145 xor i332
        val i337 = i65 xor (i307 and i58.inv()) xor gk.y2
        gk.y2 = i337
        val i338 = i337.inv()
        val i339 = i274 xor (i291 and i338)
        val i340 = i47 xor (i288 or i337)
        gk.o2 = i340
        val i341 = i283 xor (i337 and i187)
        val i342 = i292 xor (i337 and i182.inv())
        val i343 = i337 and i283
        gk.V1 = i343
        val i344 = (i337 and i182) xor i187
        val i345 = i337 and i187.inv()
        val i346 = i287 xor (i294 and i338)
        gk.s2 = i346
        val i347 = i337 and i285.inv()
        val i348 = i294 xor (i337 and i282.inv())
        gk.i1 = i348
        val i349 = i187 xor (i286 or i337)
        gk.H2 = i349
        val i350 = i187 xor (i290 and i338)
        val i351 = i275 xor (i337 or i289)
        gk.a2 = i351
        val i352 = i280 xor (i279 or i337)
        val i353 = i293 xor (i337 and i292)
        gk.T1 = i353
        // n, v2, B2 and w1 are read here but written near the end of the method, so z uses the
        // previous call's values of them.
        val i354 = i166 or gk.n
        val i355 = gk.v2 xor i354
        val i356 = gk.B2 and i168
        val i357 = i355 xor (e0 and (gk.w1 xor i356).inv()) xor gk.z
        gk.z = i357
        val i358 = i357.inv()
        val i359 = i124 and i358
        val i360 = i129.inv()
        val i361 = i359 and i360
        val i362 = (i124 and i359.inv()) or i129
        val i363 = f0 and (i124 xor i362)
        val i364 = f0 and i361.inv()
        // D0 was read into i76 earlier, so this write only affects the next call.
        gk.D0 = f0 and i357
        val i365 = i165 xor (i357 or i161)
        gk.h1 = i365
        val i366 = i357 xor i124
        val i367 = i129 or i366
        val i368 = i124 xor i367
        gk.d1 = i366 xor i129
        gk.h0 = i367
        val i369 = i366 xor i362 xor f0
        gk.w1 = i369
        gk.R1 = i156 xor (i357 or i167)
        val i370 = j1 and (i159 xor (i150 and i358)).inv()
        val i371 = i365 xor (j1 and (i164 xor (i155 and i358))) xor gk.v0
        gk.v0 = i371
        val i372 = i371 and i314
        val i373 = i309 xor (i371 and i313)
        val i374 = i373 xor i310
        gk.g1 = i374
        val i375 = f0 and i366
        val i376 = i138.inv()
        val i377 = i371 and i317
        val i378 = i47 and (i305 xor (i371 and i311)).inv()
        val i379 = i371 and i308
        val i380 = i308 xor i379
        gk.E0 = i380
        val i381 = i371 and i309
        // K0 is set before N1, which reads it, and N1 is set before v, which reads N1. The three
        // writes depend on this order.
        gk.K0 = i313 xor i371
        gk.N1 = gk.K0 xor i318
        gk.v = gk.N1 xor ((i373 xor (i47 and (i313 xor i372))) and i376) xor (i259 and ((i314 xor i381) or i138)) xor gk.v
        val i382 = i305 xor i381 xor (i47 and (i314 xor i377))
        gk.O = i382
        val i383 = i371 and i309.inv()
        gk.F1 = i313 xor (i47 and (i314 xor (i371 and i316)).inv())
        val i384 = i259 and (gk.F1 xor ((i315 xor (i47 and (i308 xor i371).inv())) or i138)).inv()
        // k1 takes f0 as its final xor term. The old k1 was used earlier through the local k1.
        val i385 = i374 xor (i138 or (i381 and i186)) xor (i259 and ((i47 and (i315 xor i383).inv()) xor (((i47 and i380.inv()) xor i383) and i376)).inv()) xor f0
        gk.k1 = i385
        gk.G1 = i315 xor i371
        val i386 = (gk.G1 xor (i47 and i379.inv())) or i138
        val i387 = i382 xor (i138 or (i380 xor ((i315 xor i372) and i47)))
        gk.b2 = i387
        val i388 = i308 xor i377
        gk.u1 = i388
        gk.X1 = (i47 and (i314 xor (i371 and i305)).inv()) xor i388
        // X1, c and H1 form a chain: c reads the new X1, and H1 reads the new c.
        gk.c = i387 xor (i259 and (gk.X1 xor i386).inv())
        gk.H1 = gk.c xor i24
        // I, r1, q2 and x2 form another chain, each reading the value set on the line before. The
        // old x2 survives only in the local x2.
        gk.I = i388 xor i378
        gk.r1 = gk.I xor ((i305 xor (i371 and i312.inv() and i47)) and i376)
        gk.q2 = gk.r1 xor i384
        val i389 = gk.q2 xor x2
        gk.x2 = i389
        gk.m = i157 xor (i162 and i358) xor i370 xor gk.m
        val i390 = i357 or i124
        val i391 = i390 xor i130
        val i392 = i391 xor i131
        val i393 = i129 or i390
        val u0 = gk.u0
        val i394 = i359 xor i393 xor (f0 and i393.inv())
        gk.U1 = i394
        val i395 = i357 and i124
        val i396 = (i390 xor i361 xor i364).inv() and u0
        val i397 = i357 xor (i395 and i360)
        gk.k = i397
        // e0 is replaced after every use of the old value. M1 on the next line reads the new e0,
        // and c1 then reads the new M1.
        gk.e0 = i369 xor (u0 and (i357 xor (f0 and i397.inv())))
        gk.M1 = (i146 and ((u0 and (i397 xor i375).inv()) xor i394).inv()) xor gk.e0
        val i398 = gk.M1 xor gk.c1
        gk.c1 = i398
        val i399 = i398.inv()
        gk.f1 = i348 xor (i398 or i345)
        // T reads the f1 set on the line before. The old T went into i307 earlier.
        gk.T = (i371 and (i340 xor (i344 and i399))) xor gk.f1 xor i307
        val i400 = (i398 or i350) xor i351 xor (i371 and (i339 xor (i341 and i399)).inv()) xor i357
        gk.p2 = i400
        val i401 = i400.inv()
        val i402 = i385 and i401
        gk.d2 = i400 xor i402
        val i403 = i346 xor (i347 and i399)
        gk.z0 = i403
        val i404 = i385 and i400
        // C0, z2 and S1 are set in sequence, each from the one before.
        gk.C0 = i349 xor (i352 and i399)
        gk.z2 = gk.C0 xor (i371 and (i353 xor (i293 and i399)).inv())
        gk.S1 = gk.z2 xor i172
        val i405 = (i371 and (i343 xor (i398 or i342))) xor i403 xor i194
        gk.N = i405
        val i406 = i405.inv()
        gk.p1 = i389 and i406
        val i407 = i146 and (u0 and (i367 xor (f0 and i395)).inv()).inv()
        val i408 = u0 and (i368 xor (f0 and (i357 xor i130))).inv()
        val i409 = i357 and i135
        gk.y1 = i409
        // n, l1, B2 and v2 are chained the same way, and the a update below reads the new n and
        // v2.
        gk.n = i409 xor i361
        gk.l1 = i366 xor ((i124 or i409) and i360)
        gk.B2 = gk.l1 xor i363
        gk.v2 = gk.B2 xor i396
        val i410 = (i146 and ((u0 and (gk.n xor i136)) xor i392).inv()) xor gk.v2 xor gk.a
        gk.a = i410
        val i411 = i410 and i321
        // I1 mixes its own old value with terms chosen by i410, i51 and the complement of i227.
        gk.I1 = ((i260 xor (i410 and i331)) or i227) xor (i263 xor (i326 and i410.inv())) xor (i51 and (i329 xor (i410 and i328) xor ((i260 xor i411) and i228))) xor gk.I1
        val i412 = i322 xor (i410 or i266) xor ((i334 or i410) and i228)
        val i413 = i412 xor (i51 or (i335 xor (i263 or i410) xor ((i333 xor i411) or i227))) xor i197
        gk.F = i413
        val i414 = i405 or i413
        gk.I2 = i414
        val i415 = i406 and i413
        gk.C2 = i415
        gk.l2 = i389.inv() and i414
        gk.q0 = i414
        gk.J2 = i415
        gk.B = i412 xor (i51 and (i331 xor (i325 or i410) xor ((i335 xor (i331.inv() and i410)) or i227))) xor i105
        val i416 = ((i336 xor (i322 and i410)) and i228) xor (i327 xor (i322.inv() and i410)) xor (i51 and ((i324 xor (i410 and i319)) and i228).inv()) xor u0
        gk.P = i416
        // n1 is written before p0 reads it.
        gk.n1 = f0 and i409
        gk.p0 = u0 and gk.n1.inv()
        val i417 = (f0 and (i366 xor (i129 or i409)).inv()) xor i391 xor i408 xor i407 xor gk.B1
        gk.B1 = i417
        gk.x = (i52 and (i300 xor (i303.inv() and i417))) xor (i304 xor (i302.inv() and i417)) xor i72
        val i418 = i237 xor i417
        gk.D = i418
        gk.S0 = i418 xor i252
        gk.A1 = i237 xor (i189 and i418.inv())
        val i419 = i297 xor (i298.inv() and i417) xor (i52 and (i301 xor (i417 and i299)).inv()) xor i124
        gk.d = i419
        val i420 = i419.inv()
        // Apart from m1, which also uses i416, the remaining writes combine only i385, i400 and
        // i419 (k1, p2 and d). m0 feeds m1 and W1 feeds x1.
        gk.m0 = i385 and (i400 and i420)
        gk.m1 = i416 or gk.m0
        val i421 = i419 and i400
        gk.q1 = i421
        gk.t0 = i385 and i421
        val i422 = i385 and i420
        gk.F2 = i422
        gk.e2 = i419 xor i402
        gk.o0 = i422 xor i419
        val i423 = i400 or i419
        gk.u2 = i423
        gk.A2 = (i385 and i423.inv()) xor i423
        val i424 = i420 and i423
        gk.W = i424
        gk.W1 = i385 and i424.inv()
        gk.x1 = gk.W1 xor i419
        gk.h = i424 xor i404
        gk.M0 = (i385 and i421.inv()) xor i423
        gk.x0 = i423 xor i385
        val i425 = i419 and i401
        gk.a1 = i425
        gk.v1 = i425 xor (i385 and i425)
        // n2 is set before E2 reads it. The next call reads both: n2 in i10 and i95, and E2 in
        // i191.
        gk.n2 = i400 xor i419
        gk.E2 = i400 xor (i385 and gk.n2)
    }

    companion object {
        @JvmStatic
        fun formatMessage(tag: String, format: String, vararg args: Any?): String {
            var message = format
            // With no arguments the format string is used as given, so a literal % in a message
            // without arguments is left untouched.
            if (args.size > 0) {
                try {
                    // Locale.US makes digits and separators independent of the device's default
                    // locale.
                    message = String.format(Locale.US, message, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    message = message + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            // The tag goes ahead of the " : " separator and the message through
            // TextJoin.joinThree. For logWarning and logInfo, the tag is the uid and pid string.
            return TextJoin.joinThree(tag, " : ", message)
        }
    }
}
