// Stand-in: Kotlin's hashMapOf under the shrunk name the merged com/adjust/sdk/OooOOo_2 (the Drive cast's pending event) uses.
package maputil

object MapUtil {
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)
}
