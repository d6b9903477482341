package app.measurement.tasks

import collection.ListOwner
import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.measurement.internal.zzfy

internal object ArrayUtils : FloatBits {
    /**
     * Checks whether [size] elements of [array] starting at [bufferOffset] equal the elements of [otheval].
     */
    fun contentEqualsList(array: Array<*>, bufferOffset: Int, size: Int, otheval: List<*>): Boolean {
        // The size check keeps otheval from being indexed past its end. The array side still needs
        // bufferOffset + size within array bounds.
        if (size != otheval.size) return false

        var index = 0
        while (index < size) {
            if (array[bufferOffset + index] != otheval[index]) {
                return false
            }

            index++
        }

        return true
    }

    /**
     * Returns [size] elements of [array] starting at [bufferOffset] as a bracketed, comma-separated string.
     */
    fun rangeToString(array: Array<*>, bufferOffset: Int, size: Int, host: ListOwner): String {
        // Starting capacity of 2 for the brackets plus 3 per element; for example, size 4 reserves
        // 14 chars, and the builder grows if elements print longer.
        val arrayStringBuilder = StringBuilder(
            2 + 3 * size
        )

        arrayStringBuilder.append("[")

        var index = 0
        while (index < size) {
            if (index > 0) {
                arrayStringBuilder.append(", ")
            }

            val element = array[bufferOffset + index]

            arrayStringBuilder.apply {
                // Identity check so a collection holding itself prints a marker instead of
                // recursing forever.
                if (element === host)
                    append("(this Collection)")
                else
                    append(element)
            }

            index++
        }

        arrayStringBuilder.append("]")

        return arrayStringBuilder.toString()
    }

    /**
     * fill is inclusive and limit exclusive; when fill >= limit nothing is cleared.
     */
    fun fillNulls(array: Array<Any?>, fill: Int, limit: Int) {
        for (index in fill until limit) {
            array[index] = null
        }
    }

    override val isFlagEnabled: Any
        get() {
            // Reading the flag list initializes zzfy before the value is fetched.
            @Suppress("UNUSED_VARIABLE")
            val flags = zzfy.OooO00o
            return zzaif.OooO0O0()
        }
}
