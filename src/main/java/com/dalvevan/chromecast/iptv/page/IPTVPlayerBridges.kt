package com.dalvevan.chromecast.iptv.page

import com.dalvevan.chromecast.R
import volume.VolumeState

/** The volume icon shows mute for a volume of 0 or below. */
fun IPTVPlayerActivity.updateVolumeIcon(state: VolumeState) {
    binding.iptvPlayVolume.setImageResource(if (state == VolumeState.VOLUME_ABLE_MUTE) R.drawable.icon_volume_mute else R.drawable.icon_volume)
}
