package app.stream

import android.content.Intent

/** How a mirror to a TV starts: recording at once or mirroring directly, the capture notification's texts and its tap's intents. */
class MirrorParams(
    val autoStartRecording: Boolean,
    val isDirectMirror: Boolean,
    val startTitle: String,
    val startContent: String,
    val tipsIntents: ArrayList<Intent>,
)
