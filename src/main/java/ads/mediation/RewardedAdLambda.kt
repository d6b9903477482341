/*
 * Handles one of four actions chosen by the constructor tag. Tag 0 builds a PixelOffset from the
 * upper 32-bit half of a PixelSize, run through the payload function. Tag 1 calls onFailure(null)
 * on the payload Callback. Tag 2 stores a MediationRewardedAd on the payload holder while holding
 * its lock. Other tags set a String as the payload Intent's action.
 */
package ads.mediation

import dramerex.ko1
import android.content.Intent
import app.callbacks.Callback
import app.geometry.PixelOffset
import app.geometry.PixelSize
import com.google.android.gms.ads.mediation.MediationRewardedAd

class RewardedAdLambda(
    private val tag: Int,
    private val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                // Horizontal offset from the width (upper 32 bits); vertical offset is 0.
                val intSize = p1 as PixelSize
                val hi = (intSize.value shr 32).toInt()
                // A result of -100 shifts to 0xFFFFFF9C00000000, so it sits only in the upper half
                // and the lower half stays zero.
                val newHi = (payload as (Int) -> Int).invoke(hi).toLong() shl 32
                val newLo = 0L and 0xFFFF_FFFFL
                return PixelOffset(newHi or newLo)
            }
            1 -> {
                p1 as Throwable
                (payload as Callback).onFailure(null)
                return Unit
            }
            2 -> {
                val mediationRewardedAd = p1 as MediationRewardedAd
                val holder = payload as ko1
                synchronized(holder) { holder.e = mediationRewardedAd }
                return Unit
            }
            else -> {
                val action = p1 as String
                return (payload as Intent).setAction(action)
            }
        }

    }
}
