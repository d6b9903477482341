/* Stand-in for an internal of a library the app had shrunk into its code (saved-state and Compose text helpers named by AppUtilities' Bundle readers and corner-radius text). */
package core

object ApiHelper {
    @JvmStatic
    fun throwKeyNotFound(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'")

    @JvmStatic
    fun formatFloatRounded(value: Float): String = value.toString()
}
