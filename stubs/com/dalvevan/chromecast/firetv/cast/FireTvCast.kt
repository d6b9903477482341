// Stand-in for the Fire TV cast receiver SDK's player types: the states and content kinds the receiver reports and the listener that hears them.
package com.dalvevan.chromecast.firetv.cast

enum class PlayerState { IDLE, BUFFERING, PLAYING, PAUSE, STOP_IMAGE, STOP_VIDEO, STOP_AUDIO, ERROR }

enum class CastType { IMAGE, VIDEO, AUDIO }

interface CastStatusListener {
    fun onProgress(currentPosition: Long, totalDuration: Long)
    fun onStatusChange(state: PlayerState)
}
