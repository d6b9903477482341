/*
 * Constrains a composable horizontally between the parent's start and endRef's start, and
 * vertically between 36dp below the parent's top and 10dp above startRef's top. It then queues a
 * fill-to-constraints sizing task.
 */
package app.ui.compose2

import androidx.compose.ui.unit.dp
import ads.mediation.MultiStateLambda
import app.core.ValueSupplier
import kotlin.Function1
import app.layout.constraint.ConstraintScope
import app.layout.constraint.FillToConstraints
import app.layout.constraint.LayoutReference
import com.google.android.gms.internal.consent_sdk.OooO0o_2

class ConstraintLayoutLambda(
    @JvmField val startRef: LayoutReference,
    @JvmField val endRef: LayoutReference,
    volumeProvider: ValueSupplier
) : Function1<ConstraintScope, Unit> {

    override fun invoke(scope: ConstraintScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top, margin = 36.dp)

        // The vertical anchor uses startRef while the horizontal end uses endRef, so this item
        // sits above startRef and before endRef.
        scope.bottom.linkTo(startRef.top, margin = 10.dp)

        scope.end.linkTo(endRef.start)

        // register a fill-to-constraints dimension task for this reference
        scope.tasks.add(MultiStateLambda(2, scope, OooO0o_2(FillToConstraints)))
    }
}
