package app.profile.ui

/** Where the Pro page was opened from; source names it in the analytics events. */
enum class CastPlayerType(val source: String) {
    TUTORIAL("tutorial"),
    CLICK_HOME_VIP("click_home_vip"),
    CLICK_REMOTE_VIP("click_remote_vip"),
    CONNECT_SUCCESS("connect_success"),
    PHOTO_CAST_PLAYER("photo_cast_player"),
    VIDEO_CAST_PLAYER("video_cast_player"),
    MUSIC_CAST_PLAYER("music_cast_player"),
    PHOTOS_GOOGLE("photos_google"),
    IPTV_CLICK_CHANNEL_LIST("iptv_click_channel_list"),
}
