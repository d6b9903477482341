/*
 * Pairs a volatile ComponentActivity, which is visible across threads, with a copy-on-write
 * listener set.
 */
package app.state

import androidx.activity.ComponentActivity
import java.util.concurrent.CopyOnWriteArraySet

class ObservableState {
    val listeners = CopyOnWriteArraySet<Listener>()
    @Volatile
    var value: ComponentActivity? = null
}
