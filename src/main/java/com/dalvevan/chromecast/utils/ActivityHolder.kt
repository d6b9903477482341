package com.dalvevan.chromecast.utils

import android.app.Activity
import app.ui7.ActivityTracker
import java.lang.ref.WeakReference

/** The home screen (MainActivity) last created, held weakly by ActivityTracker. */
object ActivityHolder {
    val mainActivity: WeakReference<Activity>? get() = ActivityTracker.browseActivity
}
