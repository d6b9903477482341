/*
 * A coroutine context element whose key is always the single shared EmptyKey instance.
 */
package app.compose.state

import kotlin.coroutines.CoroutineContext

class EmptyContext : CoroutineContext.Element {
    companion object {
        @JvmField
        val Key = EmptyKey()
    }

    override val key: CoroutineContext.Key<*> get() = Key

    class EmptyKey : CoroutineContext.Key<EmptyContext>
}
