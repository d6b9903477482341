/*
 * Subclasses implement launch, which accepts any value, and unregister.
 */
package app.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(i: Any?)
    abstract fun unregister()
}
