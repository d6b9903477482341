/*
 * Defines a single-method callback whose onActivityResult forwards each result unchanged to
 * accept.
 */
package app.result

fun interface Callback<O> : androidx.activity.result.ActivityResultCallback<O> {
    fun accept(o: O)

    override fun onActivityResult(result: O) = accept(result)
}
