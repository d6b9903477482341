/*
 * Single-method predicate over any nullable value; being a fun interface, it accepts lambdas.
 */
package app.savedstate

fun interface ValuePredicate
{
    fun test(value:Any?): Boolean
}
