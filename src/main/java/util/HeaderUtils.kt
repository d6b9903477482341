package util

/** kotlin.collections.mapOf under the name its Kotlin callers use. */
object HeaderUtils {
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
