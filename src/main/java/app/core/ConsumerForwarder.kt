/*
 * Wraps xs0 as a Consumer, forwarding every value, null included, to invoke.
 */
package app.core

import dramerex.xs0
import java.util.function.Consumer

class ConsumerForwarder<T>(private val function: xs0): Consumer<T?> {
    override fun accept(err: T?) {
        function.invoke(err)
    }
}
