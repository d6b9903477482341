/*
 * Receives a ComponentActivity through onChanged so that implementations can react to it.
 */
package app.state

import androidx.activity.ComponentActivity

interface Listener {
    fun onChanged(state: ComponentActivity)
}
