/*
 * Two-argument function whose behaviour is picked by kind: 0 counts Marker context elements, and
 * any other kind resolves a MediaItemType against a list of arguments and converts the result with
 * Serializer.toRaw.
 */
package app.coroutines

import app.builtins.Serializer
import app.classes.MediaItemType
import app.continuation.CoroutineContext
import app.core.Marker
import kotlin.Function2
import app.lambdas.Caller
import app.modules.TypeSpec
import app.serialization.TypeResolver

class DispatchFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? = when(kind) {
        0 ->
            (second as CoroutineContext.Element).let { element ->
                if (element is Marker) ((first as? Int) ?: 1).let {
                    if (it == 0) element else {
                        it + 1
                    }
                } else first
            }
        else ->
            (first as MediaItemType)
                .let { type ->
                    val args = second as List<*>
                    // The !! throws NullPointerException if resolveAll returns null.
                    val args2 = TypeResolver.resolveAll(TypeSpec.DEFAULT, args, true)!!
                    TypeResolver.resolve(type, args2, Caller(20, args)).let {
                        if (it != null) Serializer.toRaw(it) else null
                    }
                }
    }
}
