/*
 * Property reference whose get reads the current value of a receiver that must be a State.
 */
package app.compose

import app.compose.state.State

class ValuePropertyReference(receiver: Any?, owner: Class<*>, name: String, signature: String, i: Int) :
    kotlin.jvm.internal.OooOOoo_2(receiver, owner, name, signature, i) {

    override fun get(): Any? = (receiver as State<*>).value

}
