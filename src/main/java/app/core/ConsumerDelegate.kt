/*
 * Wraps at0 as a Consumer, forwarding every value, null included, to invoke.
 */
package app.core

import dramerex.at0
import java.util.function.Consumer

class ConsumerDelegate<T>(private val function: at0) : Consumer<T?> {

    override fun accept(t: T?) {
        function.invoke(t)
    }

}
