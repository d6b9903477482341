package app.func


/**
 * A function that takes 2 arguments.
 *
 */
interface Function2<in P1, in P2, out R> : Function<R> {

    /**
     * Performs this operation on the given arguments.
     *
     */
    operator fun invoke(p1: P1, p2: P2): R
}
