/*
 * Declares trackRead, which yields a TrackResult per scope and value, plus recordWrite and
 * dispose.
 */
package app.compose.state

import androidx.compose.runtime.OooO0o_2

interface ChangeRecorder {

    fun trackRead(scope: OooO0o_2, value: Any): TrackResult

    fun recordWrite(value: Any)

    fun dispose()
}
