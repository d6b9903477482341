package app.ui.compose2

/** The panels the remote's slider switches between (touch pad, number keys, blur, key remote). */
enum class RemoteSliderType {
    TOUCH,
    NUMBER,
    BLUR,
    REMOTE,
}
