package lanrevan

import app.security.keyserialization.ComposeHelper
import app.sort.ActionHost
import app.sort.CaptureKeys
import app.sort.FloatBits
import position.LongBox

internal class ScrollTrackerLambda(val owner: ComposeLanreVanCallback) : suspend (Float) -> Float {
    override suspend fun invoke(scrollDelta: Float): Float {
        // Throws if the configuration has no scrollByOffset entry.
        val fn = FloatBits.getOrNull(
            owner.OooO00o.configuration,
            ActionHost.scrollByOffset,
        ) ?: throw ComposeHelper.createException("Required value was null.")
        owner.OooO00o.configuration.get(CaptureKeys.requiredKey)
        // x = 0 in the high 32 bits, y = scrollDelta in the low 32 bits.
        val packed = LongBox(
            (0f.toRawBits().toLong() shl 32) or
                (scrollDelta.toRawBits().toLong() and 0xFFFFFFFFL)
        )
        // For scrollDelta 5f the packed value is 0x40A00000: the x bits are zero and y holds the
        // raw float bits.
        val low32 = fn.invoke(packed).packedValue
        // The consumed y value sits in the low 32 bits.
        return Float.fromBits((low32 and 0xFFFFFFFFL).toInt())
    }
}
