package app.hisense.remote

/** The actions the client publishes to the TV (see withTopicFor). */
enum class PublishAction {
    REQUEST_PAIR,
    SEND_PAIR_KEY,
    CLOSE_PAIR,
    GET_TOKEN,
    SEND_KEY,
    REQUEST_SOURCE_LIST,
    CHANGE_SOURCE,
    CHANGE_VOLUME,
    GET_VOLUME,
    GET_APPS,
    LAUNCH_APP,
    SEND_INPUT
}
