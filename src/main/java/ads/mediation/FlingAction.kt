/*
 * Places its target by passing scope and target to o00oO0O_2.OooO00o_2.OooO0OO, then calling
 * o00o0O with a packed zero offset and the spring effect's value.
 */
package ads.mediation

import Oooooo0.o0000Oo0_2
import o0000O0.o00oO0O_2
import o000O0O.OooOO0_2

class DefaultOverscrollFactory(
    val target: o00oO0O_2,
    val fling: FlingState
) : (o00oO0O_2.OooO00o_2) -> Unit {
    override fun invoke(scope: o00oO0O_2.OooO00o_2) {
        val density = (fling.springEffect as o0000Oo0_2).OooO0OO()
        val animatable = target
        // Offset (0, 0) packed into a long.
        val origin = 0L
        o00oO0O_2.OooO00o_2.OooO0OO(scope, animatable)
        // The low half takes origin's low 32 bits and the high half takes origin itself, so 0
        // packs to 0.
        animatable.o00o0O(
            OooOO0_2.OooO0Oo(origin and 0xffffffffL or (origin shl 32), animatable.Oooo0o0),
            density,
            null
        )
    }
}
