/* Stand-in for an internal of a library the app had shrunk into its code (a JSON writer's buffer pool, named by AppUtilities.createCharSink, which no job calls). */
package codec

class CharArrayPool {
    fun take(size: Int): CharArray = CharArray(size)

    companion object {
        val shared = CharArrayPool()
    }
}
