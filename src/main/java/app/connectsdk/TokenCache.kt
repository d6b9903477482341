package app.connectsdk

/** The Samsung TVs' pairing-token cache under the name the WebSocket listener imports. */
typealias TokenCache = TokenCache2
