/* Stand-in for an internal of a library the app had shrunk into its code (a session backend AppUtilities.ensureSharedSessionStarted looks up, which no job calls). */
package session

interface LabelValueProvider {
    fun isReady(): Boolean

    fun startSession()
}

interface SessionRepository {
    fun provide(): LabelValueProvider
}
