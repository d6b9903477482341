/*
 * Gives implementers a FetchRequest that serves as the activity result registry.
 */
package app.result

interface ActivityResultRegistryOwner {
    val activityResultRegistry: FetchRequest
}
