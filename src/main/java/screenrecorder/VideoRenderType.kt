package screenrecorder

/** How the screen reaches the encoder: Default draws the virtual display into its input surface. */
enum class VideoRenderType {
    Default
}
