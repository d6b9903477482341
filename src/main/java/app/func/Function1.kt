package app.func

import app.spec.ComposeSpec

/**
 * A function that takes 1 argument.
 *
 */
interface Function1<in P1, out R: Any?> : ComposeSpec<R> {

    /**
     * Performs this operation on the given argument.
     *
     */
    operator fun invoke(p1: P1): R
}
