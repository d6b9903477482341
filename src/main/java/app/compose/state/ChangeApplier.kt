/*
 * Prunes the captured map when invoked with a Payload while the scope's OooO0o0 still equals token
 * and its OooO0o equals instances. Every occupied entry whose value differs from token is removed,
 * but only after its key goes to AdHelpers.removeValue with the payload's dependents. A Scope key
 * is also passed to removeValueFromAll on scopeMap when dependents no longer contain it, and to
 * OooO0oO.onReleased when that is set. The call returns Unit.
 */
package app.compose.state

import androidx.compose.runtime.OooO0o_2
import app.collection.ScatterMap
import app.core.AdHelpers
import androidx.compose.runtime.OooO0o

class ChangeApplier(
    val scope: OooO0o_2,
    val token: Int,
    val instances: ScatterMap<Any?>
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val value = p1 as FloatBits
        val s = scope
        if (s.OooO0o0 == token && instances == s.OooO0o && value is Payload) {
            val m = instances
            val metadata = m.metadata
            // last = metadata.size - 2, so an array of one word gives -1 and nothing is scanned,
            // while three words give last 1, so groups 0 and 1 are walked.
            val last = metadata.size - 2
            if (last >= 0) {
                var group = 0
                while (true) {
                    // each metadata word holds eight control bytes; a byte below 0x80 marks a full slot
                    var word = metadata[group]
                    if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                        // This is 8 for every group before last and 7 on last, because (group -
                        // last).inv() is negative only when group == last.
                        val slotCount = 8 - ((group - last).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xFFL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = m.keys[index]
                                // An entry counts as changed when its stored value is not equal to
                                // token. word was read before any removeAt, so removals do not
                                // disturb the rest of this group.
                                val changed = m.values[index]!=(token)
                                if (changed) {
                                    val payload = value as Payload
                                    AdHelpers.removeValue(payload.dependents, key, s)
                                    if (key is Scope) {
                                        if (!payload.dependents.contains(key)) {
                                            AdHelpers.removeValueFromAll(payload.scopeMap, key)
                                        }
                                        s.OooO0oO?.onReleased(key)
                                    }
                                }
                                if (changed) {
                                    m.removeAt(index)
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) break
                    }
                    if (group == last) break
                    group++
                }
            }
        }
        return Unit
    }
}
