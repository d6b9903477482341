/*
 * Callback taking a session's playback position and duration; T is contravariant.
 */
package cast.player

interface ProgressCallback<in T,S> {
    fun onProgress(
        session:T,
        position: Long,
        duration: Long
    )

}
