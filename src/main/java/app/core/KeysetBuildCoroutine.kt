/*
 * Coroutine body that builds one cq0 message: invokeSuspend takes a fresh builder, sets bit 4 in
 * the value read by OooO00o and returns the built message. invoke runs a new instance directly and
 * uses p0 only for its cast.
 */
package app.core

import dramerex.au0
import dramerex.cq0
import continuations.Continuation
import coroutines.KeysetReadCoroutine
import functions.BinaryFunction

class KeysetBuildCoroutine(arity: Int, completion: Continuation?) : KeysetReadCoroutine(arity, completion),
    BinaryFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        p0 as cq0
        return KeysetBuildCoroutine(2, p1 as Continuation?).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val builder: au0 = cq0.v()
        builder.b()
        val message = builder.b as cq0
        // The OR keeps the existing bits, so a value of 1 becomes 5.
        cq0.OooO0Oo(message, cq0.OooO00o(message) or 4)
        cq0.OooO0o0(message)
        return builder.a() as cq0
    }

    override fun create(p0: Any?, p1: Continuation?): Continuation {
        return KeysetBuildCoroutine(2, p1)
    }
}
