/*
 * Holds one untyped state value that each method casts to a different type: a lambda giving a
 * packed offset for menu placement, a decay spec for flings, a map for metric values, a namespace
 * list, a state cell for task progress, or an object holding an app handle. Which methods work
 * therefore depends on what the constructor or fromString stored, and a method whose type does not
 * match throws ClassCastException.
 */
package app.ui3

import android.text.TextUtils
import animation.DecaySpec
import animation.FrameCallback
import app.function.FlingContinuation
import app.snap.FlingPerformer
import app.function.FlingPerformerImpl
import app.snap.FlingResult
import com.google.android.gms.measurement.internal.zzji
import com.google.android.gms.measurement.internal.zzjl
import components.AppComponents
import firebase.FirebaseAppHandle
import flows.StateCell
import flows.StateCells
import inject.InstanceProvider
import keys.MetricKey
import layout.Direction
import layout.PackedOffset
import layout.PixelRect
import placement.MenuPlacement
import positioning.PopupPlacer
import progress.FixedState
import progress.InitialState
import progress.RankedState
import progress.ReplaceableState
import progress.TaskState
import scrolling.ScrollHost
import support.SpringCurves
import suspension.SuspendMarker
import symbols.FlowSymbols
import xmlns.NamespaceSpec
import xmlout.OutputElement
import xmlout.PrefixTable

class ComposeStateHolder(initState: Any?) : PopupPlacer, FlingPerformer, InstanceProvider {

    @JvmField
    var state: Any? = initState

    constructor() : this(null)

    /**
     * Kind 4 yields a state cell starting at InitialState, as updateState and currentState expect;
     * every other kind yields an empty LinkedHashMap for putValue.
     */
    constructor(kind: Int) : this(
        when (kind) {
            4 -> StateCells.create(InitialState.INSTANCE)
            else -> LinkedHashMap<Any?, Any?>()
        }
    )

    // Aligns x and y separately and packs them into one long (x in the high half).
    override fun place(anchor: PixelRect, windowSize: Long, direction: Direction, contentSize: Long): Long {
        val offset = ((state as Function0<*>).invoke() as PackedOffset).packed
        // Example: offset (5 shl 32) or 7 with the anchor at left 100, top 200 aligns x from 105
        // and y from 207; y is masked to 32 bits so a negative value cannot spill into the x half,
        // and y always passes true whatever the direction.
        return (MenuPlacement.align(
            anchor.left + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == Direction.Ltr
        ).toLong() shl 32) or (MenuPlacement.align(
            anchor.top + (offset and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL)
    }

    override fun fling(
        scope: ScrollHost.Scope,
        velocity: Float,
        offset: Float,
        callback: FrameCallback,
        continuation: FlingContinuation
    ): Any? {
        val floatValue = velocity
        val floatValue1 = offset
        val spring = SpringCurves.create(28, 0.0f, floatValue1)
        val abs = Math.abs(floatValue)
        // The start value takes velocity's size with offset's sign, e.g. velocity -300 and offset
        // 50 give 300, while velocity itself is passed unchanged as the next argument.
        val result = FlingPerformerImpl.performFling(
            scope, Math.signum(floatValue1) * abs, floatValue, spring, state as DecaySpec, callback, continuation
        )
        // The suspension marker is handed back as-is so the calling coroutine suspends; any other
        // result must be a FlingResult.
        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    @Suppress("UNCHECKED_CAST")
    fun putValue(key: MetricKey, value: Float) {
        val boxed: Float? = value
        (state as LinkedHashMap<Any?, Any?>).put(key, boxed)
    }

    @Suppress("UNCHECKED_CAST")
    fun declareNamespaces(node: OutputElement, parent: ComposeStateHolder?) {
        if (parent != null) {
            parent.declareNamespaces(node, null)
        }
        val namespaces = node.getNamespaces()
        for (spec in state as ArrayList<NamespaceSpec>) {
            val reference = spec.reference()
            val prefix = spec.prefix()
            val table = namespaces as PrefixTable
            // Parent specs are added first and an already-mapped reference is skipped, so a
            // parent's prefix wins over this holder's, and within one list the first duplicate
            // wins.
            if (table.getPrefix(reference) != null) {
                continue
            }
            table.put(reference, prefix)
        }
    }

    fun updateState(newState: TaskState) {
        // Optimistic retry: the next state is computed from the value read and stored only if the
        // cell still holds that value, otherwise the loop reads again.
        do {
            val cell = state as StateCell
            var value: Any? = cell.getValue()
            val current = value as TaskState?
            var next: Any? = when {
                current is ReplaceableState || current == InitialState.INSTANCE -> newState
                // The higher level wins; on equal levels, e.g. 2 against 2, the current state
                // stays. Fixed states never change, and a state matching no branch throws
                // NoWhenBranchMatchedException.
                current is RankedState -> if (newState.level > current.level) newState else current
                current is FixedState -> current
                else -> throw NoWhenBranchMatchedException()
            }
            val nullSymbol = FlowSymbols.NULL
            if (value == null) {
                value = nullSymbol
            }
            if (next == null) {
                next = nullSymbol
            }
        } while (!cell.compareAndSet(value, next))
    }

    fun currentState(): TaskState {
        return (state as StateCell).getValue() as TaskState
    }

    override fun get(): Any? {
        val firebaseApp = (state as com.google.android.gms.internal.consent_sdk.OooO0o_2).Oooo0 as FirebaseAppHandle
        return AppComponents.create(firebaseApp)
    }

    companion object {
        @JvmStatic
        fun fromString(input: String?): ComposeStateHolder {
            // TextUtils.isEmpty is true for null, so the !! is only reached with a non-empty
            // string; empty or multi-character input maps to zzji.UNINITIALIZED and exactly one
            // character goes through zzjl.OooO0o0.
            val normalized = if (TextUtils.isEmpty(input) || input!!.length > 1) {
                zzji.UNINITIALIZED
            } else {
                zzjl.OooO0o0(input[0])
            }
            return ComposeStateHolder(normalized)
        }
    }
}
