/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package http

/** An HTTP request: first line (target and verb), headers and body. */
class HttpRequest(val target: Target, val verb: String, val headers: Headers, val body: Any?) {
    class Target(val uri: String)

    class Headers(private val entries: List<Pair<String, String>>) : Iterable<Pair<String, String>> {
        fun size(): Int = entries.size

        override fun iterator(): Iterator<Pair<String, String>> = entries.iterator()
    }
}
