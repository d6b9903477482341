package localcast

import app.cast.controller.SessionInfo

/** A session whose player is the phone itself. */
class LocalSessionInfo(sessionId: String, label: String?) : SessionInfo(sessionId, label)
