/*
 * Tells the wrapped listener that an activity failed to start, as an APP_NOT_FOREGROUND
 * StartFailure with a fixed message and a null third argument.
 */
package ads.core

import app.core.AdActivityListener

class ActivityStartFailureSender(private val delegate: AdActivityListener) {
  suspend fun send() {
    delegate.onRequest(
      StartFailure(
        StartFailure.ErrorCode.APP_NOT_FOREGROUND,
        "Activity failed to start, platform generated window has no DecorView.",
        null,
      ),
    )
  }
}
