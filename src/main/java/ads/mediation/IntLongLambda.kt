/*
 * Converts its argument according to the constructor tag. Tag 0 runs the lower 32-bit half of a
 * PixelSize through the payload function and packs the result into a PixelOffset. Any other tag
 * looks up a MeasuredItem's heightPx in the payload SizeLookup.
 */
package ads.mediation

import app.geometry.PixelOffset
import app.geometry.PixelSize
import app.items.MeasuredItem
import app.lookup.SizeLookup

class IntLongLambda(
    private val tag : Int,
    private val payload :Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (tag){
            0 ->{
                // Vertical offset from the height (lower 32 bits); horizontal offset is 0.
                val intSize = p1 as PixelSize
                val lo = (intSize.value and 0xFFFF_FFFFL).toInt()
                // Masking keeps a negative result from spreading into the upper half: -200 becomes
                // 0xFFFFFF38, which still reads back as -200 from the lower 32 bits.
                val newLo = (payload as (Int) -> Int).invoke(lo).toLong() and 0xFFFF_FFFFL
                val newHi = 0L shl 32
                return PixelOffset(newHi or newLo
                )
            }
            else ->{
                val height = (p1 as MeasuredItem).heightPx
                return (payload as SizeLookup).get(height)
            }
        }

    }
}
