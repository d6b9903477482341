package app.func

/** Kotlin's collection functions as the shrunk code calls them. */
object CollectionUtils {

    /** The element at [index], or null when the list is shorter. */
    fun <T> getItem(index: Int, list: List<T>): T? = list.getOrNull(index)
}
