/*
 * Constrains a composable horizontally from startRef's start to the parent's end, and vertically
 * from 36dp below the parent's top to 10dp above endRef's top, then queues a fill-to-constraints
 * sizing task.
 */
package app.ui.compose2

import androidx.compose.ui.unit.dp
import ads.mediation.MultiStateLambda
import kotlin.Function1
import app.layout.constraint.ConstraintScope
import app.layout.constraint.FillToConstraints
import app.layout.constraint.LayoutReference
import com.google.android.gms.internal.consent_sdk.OooO0o_2

class ChainedConstraintLambda(
    @JvmField val startRef: LayoutReference,
    @JvmField val endRef: LayoutReference
) : Function1<ConstraintScope, Unit> {

    override fun invoke(scope: ConstraintScope) {
        scope.start.linkTo(startRef.start)

        val parent = scope.parent
        scope.top.linkTo(parent.top, margin = 36.dp)

        // Anchoring the bottom to endRef's top keeps this item above that reference.
        scope.bottom.linkTo(endRef.top, margin = 10.dp)

        scope.end.linkTo(parent.end)

        // register a fill-to-constraints dimension task for this reference
        scope.tasks.add(MultiStateLambda(2, scope, OooO0o_2(FillToConstraints)))
    }
}
