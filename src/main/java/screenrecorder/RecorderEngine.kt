/*
 * Common controls for a screen recorder: start on a projection, change the bitrate while running,
 * stop.
 */
package screenrecorder

import android.media.projection.MediaProjection

interface RecorderEngine {
    fun setBitrate(bitrate: Int)
    fun stop()
    fun start(projection: MediaProjection)
}
