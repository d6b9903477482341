/*
 * Wraps ys0 as a Consumer, forwarding every value, null included, to invoke.
 */
package app.core

import dramerex.ys0
import java.util.function.Consumer

class ConsumerAdapter<T>(private val _function: ys0): Consumer<T?> {
    override fun accept(t: T?) {
        _function.invoke(t)
    }
}
