package app.util3

/** The entries of the home screen: its tools and the header's actions. */
enum class HomeItem {
    ALBUM_PHOTO,
    ALBUM_VIDEO,
    ALBUM_AUDIO,
    WEB_BROWSER,
    GOOGLE_PHOTO,
    IPTV,
    DROPBOX,
    YOUTUBE,
    MIRROR,
    REMOTE,
    CONNECT,
    SETTING,
}

/** The home screen's layout, as EventRunnable's case 13 stores it; the tool grid is the one drawn. */
enum class HomeStyle { GRID }
