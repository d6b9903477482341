/* Stand-in for an internal of a library the app had shrunk into its code (the component registry AppUtilities.ensureSharedSessionStarted asks; no job calls it): it holds no component. */
package platform

class SessionBuilder private constructor() {
    val components = Components()

    fun ensureInitialized() {}

    class Components {
        fun <T> get(type: Class<T>): T = throw IllegalStateException("No component " + type.name)
    }

    companion object {
        private val instance = SessionBuilder()

        @JvmStatic
        fun getInstance(): SessionBuilder = instance
    }
}
