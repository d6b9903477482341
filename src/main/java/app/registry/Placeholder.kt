/*
 * Models a placeholder with zero width and height, and builds its equality, hash and text form
 * only from constant zeros. As a result, any two Placeholders are equal exactly when
 * UnitValue.equalsValue(0L, 0L) holds.
 */
package app.registry

import app.hash.HashSupport
import app.unit.UnitValue

/**
 * A placeholder whose width and height are both the zero unit value.
 */
class Placeholder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false
        if (!UnitValue.equalsValue(0L, 0L)) return false
        if (!UnitValue.equalsValue(0L, 0L)) return false
        return true
    }

    /**
     * Every input to this hash is a constant zero, and no field of the instance is read.
     */
    override fun hashCode(): Int {
        val unitTypes = UnitValue.unitTypes
        val result = HashSupport.mixLong(0L.hashCode() * 31, 31, 0L)
        return 0.hashCode() + result
    }

    override fun toString(): String =
        "Placeholder(width=" + UnitValue.describe(0L) + ", height=" + UnitValue.describe(0L) +
            ", placeholderVerticalAlign=Invalid)"
}
