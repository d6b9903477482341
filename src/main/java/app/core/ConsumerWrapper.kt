/*
 * Wraps zs0 as a Consumer, forwarding every value, null included, to invoke.
 */
package app.core

import dramerex.zs0
import java.util.function.Consumer

class ConsumerWrapper<T>(private val function: zs0): Consumer<T?> {
    override fun accept(event: T?) {
        function.invoke(event)
    }
}
