package app.dispatch

// Reports the activity as fully drawn when invoked.
class ReportFullyDrawnAction(val activity: ComponentHostActivity) : Function0<Unit> {
    /**
     * Wraps the call as a function value so it can be passed where a Function0 is expected.
     */
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
