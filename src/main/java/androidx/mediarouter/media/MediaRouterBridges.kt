package androidx.mediarouter.media

// MediaRouter names as CastManager calls them.
typealias OooOOO_2 = MediaRouteSelector
