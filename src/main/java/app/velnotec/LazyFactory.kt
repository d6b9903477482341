package app.velnotec

/** Wraps a supplier in a synchronized lazy value. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
