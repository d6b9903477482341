/*
 * Measures the child with constraints.OooO00o, then lays out at the child's Oooo00o by Oooo0 size.
 * The child is placed through a DefaultOverscrollFactory that shares the fling state.
 */
package ads.mediation

import o0000O0.OoooOoO_2
import o0000O0.o000oOoO_2
import o000O0O.OooO00o_2
import oO00O0o0.OooOo0_2

class MeasureLambda(val fling: FlingState) : (OoooOoO_2, o000oOoO_2, OooO00o_2) -> Any? {
    override fun invoke(scope: OoooOoO_2, measurable: o000oOoO_2, constraints: OooO00o_2): Any? {
        val placeable = measurable.OoooOoO(constraints.OooO00o)
        val width = placeable.Oooo00o
        val height = placeable.Oooo0
        val placementBlock = DefaultOverscrollFactory(placeable, fling)
        return scope.o00000O(width, height, OooOo0_2.Oooo00o, placementBlock)
    }
}
