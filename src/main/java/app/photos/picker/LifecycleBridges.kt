package app.photos.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Lifecycle's removeObserver under the short name the picker's result handlers call. */
fun Lifecycle.OooO0OO(observer: LifecycleObserver) = removeObserver(observer)
