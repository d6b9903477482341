package app.ui

import kotlinx.coroutines.CancellationException

/** Compose's MutationInterruptedException (internal to its library): the cause a replaced mutation is cancelled with. */
class MutationInterruptedException : CancellationException("Mutation interrupted") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
