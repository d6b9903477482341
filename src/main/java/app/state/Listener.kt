package app.state

import app.dispatch.ComponentHostActivity

interface Listener {
    /**
     * The parameter is non-null, so a null state cannot be passed here.
     */
    fun onChanged(state: ComponentHostActivity)
}
