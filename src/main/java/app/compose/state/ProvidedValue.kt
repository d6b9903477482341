/*
 * Pairs a key with a value cast unchecked to T. getValue gives null once consumed; otherwise it
 * gives the value, or, when that is null, the result of OooO0OO_2.OooO0O0 with a message.
 */
package app.compose.state

import androidx.compose.runtime.OooO0OO_2
import androidx.compose.runtime.OooO0o0_2
import androidx.compose.runtime.OooO0O0

class ProvidedValue<T>(val key: OooO0o0_2<Any?>, rawValue: Any?, val consumed: Boolean, val state: ValueState<T>, val explicitOverride: Boolean) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val value: T? = rawValue as T?
    var active: Boolean = true

    fun getValue(): T? {
        if (consumed) {
            return null
        }
        val provided = value ?: OooO0OO_2.OooO0O0("Unexpected form of a provided value")
        return provided
    }
}
