/*
 * Holds the processor count the JVM reported when this object was first initialized; later changes
 * are not picked up.
 */
package app.coroutines

object Parallelism {
    @JvmField
    val AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors()
}
