/* Stand-in for members of library classes that the app had shrunk under other names (the real
 * members are private to the library): they let the program compile and do nothing. */
package app.core

import androidx.media3.exoplayer.audio.DefaultAudioSink

class AudioSinkListener {
    @JvmField
    var `this$0`: AudioSinkState = AudioSinkState()
}

class AudioSinkState {
    @JvmField
    var o000O0: Boolean = false
}

var DefaultAudioSink.o0OoOo0: Long
    get() = 0L
    set(value) {}

val DefaultAudioSink.OooOOoo: AudioSinkListener
    get() = AudioSinkListener()
