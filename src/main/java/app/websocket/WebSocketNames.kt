package app.websocket

// The Roku sockets' listener types under the names their listeners use: OkHttp's web socket API.
typealias SocketListener = okhttp3.WebSocketListener
typealias SocketConnection = okhttp3.WebSocket
typealias RequestContext = okhttp3.Response
