package app.hisense.remote

/** The TV's reply topics the client subscribes to (see subscribeAll). */
enum class SubscribeTopic {
    SUB_REQUEST_PAIR,
    SUB_SEND_PAIR,
    SUB_GET_TOKEN,
    SUB_REQUEST_SOURCE_LIST,
    SUB_CHANGE_VOLUME,
    SUB_GET_APPS
}
