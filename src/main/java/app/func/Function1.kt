package app.func


/**
 * A function that takes 1 argument.
 *
 */
interface Function1<in P1, out R: Any?> : Function<R> {

    /**
     * Performs this operation on the given argument.
     *
     */
    operator fun invoke(p1: P1): R
}
