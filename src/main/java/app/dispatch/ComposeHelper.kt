package app.dispatch

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lays the activity's content out behind the system bars (androidx.activity's edge-to-edge). */
object ComposeHelper {

    fun enable(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
