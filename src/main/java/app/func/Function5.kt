package app.func


/**
 * A function that takes 5 arguments.
 *
 */
interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R> {

    /**
     * Performs this operation on the given arguments.
     *
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
