package app.net.ws

// The webOS socket's types under the names its client uses: OkHttp's web socket API.
typealias SocketEventListener = okhttp3.WebSocketListener
typealias SocketConnection = okhttp3.WebSocket
typealias RequestContext = okhttp3.Response
typealias WebSocketClient = okhttp3.OkHttpClient
