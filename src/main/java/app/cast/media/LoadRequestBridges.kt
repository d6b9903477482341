package app.cast.media

import com.google.android.gms.cast.MediaLoadRequestData

/** The load request builder's autoplay switch under the shrunk name CastManager calls. */
fun MediaLoadRequestData.Builder.OooO0O0(): MediaLoadRequestData.Builder = setAutoplay(true)
