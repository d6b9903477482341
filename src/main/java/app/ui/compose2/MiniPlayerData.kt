package app.ui.compose2

import cast.player.PlaybackState

/**
 * Snapshot of playback status, progress, duration and display name, compared by value.
 */
data class MiniPlayerData(
    val state: PlaybackState.Status,
    val progress: Long,
    val duration: Long,
    val friendlyName: String
)
