package collectionutil

/** Kotlin's collection functions as the shrunk code calls them. */
object CollectionUtils {

    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
}
