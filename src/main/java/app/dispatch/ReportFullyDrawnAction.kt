package app.dispatch

import androidx.activity.ComponentActivity

// Reports the activity as fully drawn when invoked.
class ReportFullyDrawnAction(val activity: ComponentActivity) : Function0<Unit> {
    /**
     * Wraps the call as a function value so it can be passed where a Function0 is expected.
     */
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
