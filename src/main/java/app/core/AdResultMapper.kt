/*
 * Maps an ad load result to a km0 status by its runtime subtype. A qu0 failure splits on whether
 * its cause is a CancellationException, and an su0 failure splits on its error code.
 */
package app.core

import dramerex.km0
import dramerex.qu0
import dramerex.su0
import dramerex.xu0
import dramerex.yu0
import java.util.concurrent.CancellationException

object AdResultMapper {
    @JvmStatic
    fun toAdStatus(result: EmptyTag): km0 =
        when (result) {
            is xu0 -> km0.FILL
            is yu0 -> km0.TIMEOUT
            is qu0 ->
                if (result.c is CancellationException) {
                    km0.CANCELLED
                } else {
                    km0.EXCEPTION
                }
            // error code 7 means not found, 3 means no fill
            is su0 -> when (result.c.code()) {
                7 -> km0.NOT_FOUND
                3 -> km0.NO_FILL
                else -> km0.ERROR
            }
            else -> km0.ERROR
        }
}
