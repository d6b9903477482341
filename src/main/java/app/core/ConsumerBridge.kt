/*
 * Wraps us0 as a Consumer, forwarding every value, null included, to invoke.
 */
package app.core

import dramerex.us0
import java.util.function.Consumer

class ConsumerBridge<T>(private val function: us0): Consumer<T?> {
    override fun accept(t: T?) {
        function.invoke(t)
    }
}
