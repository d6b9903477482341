/*
 * Builds a 101-entry lookup curve once, when the object is first used. For each t in steps of
 * 0.01, the init block bisects for the parameter where one cubic equals t and stores a second
 * cubic at that parameter. computeFlingResult clamps its argument to [0, 1] and reads the table's
 * local slope and value there.
 */
package ads.mediation

import app.core.AdPlacement.DispatchingCallback
import kotlin.math.abs

object SplineBasedDecay {
    val SPLINE_TABLE = FloatArray(101)

    init {
        val table = SPLINE_TABLE
        // Filled by the second bisection below but not kept.
        val timeTable = FloatArray(101)
        val kTableSize = 100
        // The lower bounds survive from one i to the next: t only grows, so each bisection can
        // start at the previous root.
        var xLower = 0f
        var yLower = 0f

        for (i in 0 until kTableSize) {
            val t = i.toFloat() / kTableSize
            var xUpper = 1.0f
            var x = 0f
            var oneMinusX = 0f
            var tangent = 0f
            var cube = 0f

            while (true) {
                x = (xUpper - xLower) / 2.0f + xLower
                oneMinusX = 1.0f - x
                tangent = x * 3.0f * oneMinusX
                cube = x * x * x
                val midX = (x * 0.35000002f + oneMinusX * 0.175f) * tangent + cube

                if (abs(midX - t) < 1e-05) {
                    break
                }

                if (midX > t) {
                    xUpper = x
                } else {
                    xLower = x
                }
            }
            // Both cubics are 0 at parameter 0 and 1 at parameter 1, which keeps the stored values
            // within [0, 1].
            table[i] = (oneMinusX * 0.5f + x) * tangent + cube

            var yUpper = 1.0f
            var y = 0f
            var oneMinusY = 0f
            var yTangent = 0f
            var yCube = 0f

            while (true) {
                y = (yUpper - yLower) / 2.0f + yLower
                oneMinusY = 1.0f - y
                yTangent = y * 3.0f * oneMinusY
                yCube = y * y * y
                val midY = (oneMinusY * 0.5f + y) * yTangent + yCube

                if (abs(midY - t) < 1e-05) {
                    break
                }

                if (midY > t) {
                    yUpper = y
                } else {
                    yLower = y
                }
            }
            timeTable[i] = (y * 0.35000002f + oneMinusY * 0.175f) * yTangent + yCube
        }
        timeTable[kTableSize] = 1.0f
        table[kTableSize] = 1.0f
    }

    fun computeFlingResult(velocity: Float): FlingResult {
        var velocityCoefficient = 0.0f
        var distanceCoefficient = 1.0f
        val time = velocity.coerceIn(0.0f, 1.0f)
        val tableSize = 100f
        val intX = (tableSize * time).toInt()
        // An argument of 1 or more gives intX 100, which skips the lookup and returns (1, 0).
        if (intX < 100) {
            val floatX = intX / tableSize
            val nextX = intX + 1
            val table = SPLINE_TABLE
            val tableXInt = table[intX]
            // This is the slope over one 0.01 step. For 0.257, intX is 25, so the slope is
            // (table[26] − table[25]) × 100.
            velocityCoefficient = (table[nextX] - tableXInt) / (nextX / tableSize - floatX)
            distanceCoefficient = DispatchingCallback.interpolate(time, floatX, velocityCoefficient, tableXInt)
        }
        return FlingResult(distanceCoefficient, velocityCoefficient)
    }

    data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)
}
