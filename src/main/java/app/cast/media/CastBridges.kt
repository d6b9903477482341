package app.cast.media

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Status

// Cast framework members under the shrunk names the cast code calls them by.

val CastDevice.Oooo0OO: String? get() = friendlyName

val Status.Oooo00o: Int get() = statusCode

val MediaError.Oooo0O0: Int? get() = detailedErrorCode

val MediaError.Oooo0OO: String? get() = reason

val MediaError.Oooo0: Long get() = requestId

fun RemoteMediaClient.OooOOoo() = play()

fun RemoteMediaClient.OooOOo() = pause()
