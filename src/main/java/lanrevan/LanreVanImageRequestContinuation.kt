package lanrevan

import geometry.CaptureArea
import oO00O.OooO0OO_2

/**
 * Resumption point for onLanreVanImageRequest; the fields below keep its state between
 * suspensions.
 */
internal class LanreVanImageRequestContinuation(
    val owner: ComposeLanreVanCallback,
    completion: OooO0OO_2?,
) : OooO0OO_2(completion) {
    var result: CaptureArea? = null
    var stateHolder: Any? = null
    var label: Int = 0
    var pageIndex: Int = 0
    var resultValue: Any? = null
    var labelBits: Int = 0
    /**
     * Stores the resumed value, then re-enters onLanreVanImageRequest with null arguments and
     * this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        resultValue = result
        // Sign bit tells onLanreVanImageRequest to resume with this continuation.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.onLanreVanImageRequest(null, null, this)
    }
}
