/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile. */
package app.tasks

class CountdownTask(var remaining: Long) {
    val lock = Any()
    var isFinished = false
    var failure: Exception? = null

    fun complete() {
        isFinished = true
    }
}
