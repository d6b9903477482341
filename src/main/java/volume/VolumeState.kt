package volume

/** Which volume icon a player screen shows: sound on or muted. */
enum class VolumeState { VOLUME_ABLE_OK, VOLUME_ABLE_MUTE }
