package app.loading

import java.util.concurrent.CopyOnWriteArrayList

/** The screens that show a loading dialog when a slow step asks for one. */
object LoadingController {

    val listeners = CopyOnWriteArrayList<Listener>()

    interface Listener {
        /** Shows the dialog after [delayMillis] when [show] is true, else hides it. */
        fun onDelayChanged(delayMillis: Long, show: Boolean)
    }
}
