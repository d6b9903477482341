package app.iptv.playback

/** Which wait PlaybackMonitor's 30 s timeout is running for: none, a channel loading, a connect, or buffering. */
enum class TimeOutState { TIME_OUT_NONE, IN_LOADING_CHANNEL, IN_LOADING_CONNECT, IN_BUFFERING }
