package app.cast3

import androidx.mediarouter.media.MediaRouter

// The route's id under the name CastManager reads it by.
val MediaRouter.RouteInfo.OooO0OO: String get() = id
