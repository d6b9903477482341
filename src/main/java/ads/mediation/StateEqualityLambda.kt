/*
 * Returns true only when both phases are PostExit and the exit spec's transitionData is not marked
 * hold.
 */
package ads.mediation

class DefaultAlertDialogContentColor(val exitTransition: ExitSpec) : (VisibilityPhase, VisibilityPhase) -> Boolean {
    override fun invoke(start: VisibilityPhase, end: VisibilityPhase): Boolean {
        val postExit = VisibilityPhase.PostExit
        return start == postExit && end == postExit &&
               !exitTransition.transitionData().hold
    }
}
