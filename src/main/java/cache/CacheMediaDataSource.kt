package cache

/** The lock objects of the cached playlist files, one per local path, shared by the loaders. */
object CacheMediaDataSource {
    /** Guards [locks]. */
    @JvmField
    val lock = Any()

    @JvmField
    val locks = HashMap<String, Any>()
}
