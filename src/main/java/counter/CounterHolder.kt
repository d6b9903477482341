/*
 * Declares an empty singleton object in the counter package.
 */
package counter

object CounterHolder
