/*
 * Links start and end to the parent's start and end, and pins the bottom 42dp above the parent's
 * bottom; no top link is set.
 */
package app.ui.compose2

import androidx.compose.ui.unit.dp
import kotlin.Function1
import app.layout.constraint.ConstraintScope

object SingletonConstraintLambda : Function1<ConstraintScope, Unit> {
    override fun invoke(scope: ConstraintScope) {
        with(scope) {

            start.linkTo(parent.start)

            end.linkTo(parent.end)

            bottom.linkTo(parent.bottom, margin = 42.dp)
        }
    }
}
