/*
 * Groups two-argument bodies behind one Function2 and picks one by kind. Kind 0 returns the value
 * of a LineHeight, and kind 2 hands a JSONObject and an int to TimeoutConfigurations.a. The
 * default kind scans the slot table held in a ComposeState's value and copies each full slot's
 * entry list into oppositeTypes. It then returns that map, or null when the map ends up empty.
 */
package app.registry

import android.app.Activity
import android.content.Intent
import kotlin.Function2
import app.savedstate.ComposeState
import app.saver.ValueHolder
import app.savedstate.ValuePredicate
import app.text.LineHeight
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import org.json.JSONObject

class JsonTimeoutFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val id = p1 as ValuePredicate
                val text = p2 as LineHeight
                text.value
            }
            1 -> {
                val a = p1 as Activity
                val b = p2 as Intent
                throw NullPointerException()
            }
            2 -> TimeoutConfigurations.a(p1 as JSONObject, p2 as Int)
            else -> {
                val key = p1 as ValuePredicate
                val result = p2 as ComposeState

                // walks the occupied slots of the table and stores each non-empty entry map
                val array = result.value
                val keys = array.keys
                val values = array.values
                val metadata = array.hashes
                // Each Long in hashes packs eight one-byte slot tags. Words 0 through size-2 are
                // visited; with fewer than two words, last is negative and no slot is read.
                val last = metadata.size - 2
                val oppositeTypes = result.oppositeTypes
                if (last >= 0) {
                    var idx = 0
                    while (true) {
                        var v = metadata[idx]
                        // A word is skipped only when every one of its bytes has bit 7 set and bit
                        // 0 clear, for example all bytes 0x80. Otherwise its bytes are examined
                        // one at a time.
                        if (v.inv() shl 7 and v and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 bytes for each word before last and 7 for the last
                            // word. When idx == last, the difference is 0, its inv() is -1, and -1
                            // ushr 31 is 1, so bitCount is 7.
                            val bitCount = 8 - (idx - last).inv().ushr(31)
                            for (i in 0 until bitCount) {
                                // Only bytes below 128 mark full slots. slotIdx maps the byte back
                                // into keys and values; for example, word 2, byte 3 is slot 19.
                                if ((v and 0xFFL) < 128) {
                                    val slotIdx = (idx shl 3) + i
                                    val oldKey = keys[slotIdx]
                                    val list = (values[slotIdx] as ValueHolder).entries()

                                    // Keys whose entry list is empty are removed, so oppositeTypes
                                    // keeps only keys that still have entries. Non-empty lists
                                    // overwrite the previous value.
                                    if (list.isEmpty()) {
                                        oppositeTypes.remove(oldKey)
                                    } else {
                                        oppositeTypes[oldKey] = list
                                    }
                                }
                                v = v shr 8
                            }
                            // A count other than 8 means the last word was just read, so the scan
                            // stops here.
                            if (bitCount != 8) {
                                break
                            }
                        }
                        if (idx == last) break
                        idx++
                    }
                }

                oppositeTypes.ifEmpty {
                    null
                }
            }
        }
    }
}
