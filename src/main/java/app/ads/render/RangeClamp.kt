/*
 * Handles points packed as float bit patterns, with x in the high 32 bits and y in the low 32. It
 * clamps points to the active coordinates' bounds inside fallback and converts them between the
 * two spaces. indexOf and isInRange transform a point, clamped first unless indexOf is told not
 * to, before looking it up in spec's paragraphs.
 */
package app.ads.render

import geometry.Bounds
import layout.Coordinates
import app.registry.RequestEvent

class RangeClamp(fallback: Coordinates?, val spec: RequestEvent) {
    var fallback: Coordinates? = fallback
    var active: Coordinates? = null

    public fun clamp(packedVector: Long): Long {
        // A null or detached active, or a null fallback, gives Bounds.Zero. Example: bounds 0..100
        // by 0..30 turn (-5, 40) into (0, 30).
        val constraints: Bounds =
            active
                ?.takeIf { it.isAttached() }
                ?.let { c -> fallback?.boundsOf(c, true) }
                ?: Bounds.Zero

        var tx: Float = Float.fromBits((packedVector shr 32).toInt())
        if (tx < constraints.left) tx = constraints.left
        else if (tx > constraints.right) tx = constraints.right

        var ty: Float = Float.fromBits((0xFFFF_FFFFL and packedVector).toInt())
        if (ty < constraints.top) ty = constraints.top
        else if (ty > constraints.bottom) ty = constraints.bottom

        return (tx.toRawBits().toLong() shl 32) or (ty.toRawBits().toLong() and 0xFFFF_FFFFL)
    }

    public fun indexOf(packedVector: Long, doClamp: Boolean): Int {
        val a: Long = transformIn(if (doClamp) clamp(packedVector) else packedVector)
        return spec.paragraphs.offsetAt(a)
    }

    public fun isInRange(packedVector: Long): Boolean {
        val a: Long = transformIn(clamp(packedVector))
        // The line is found from y alone, and the x test is inclusive at both line edges.
        val targetBinIndex: Int = spec.paragraphs.lineAt(Float.fromBits((0xFFFF_FFFFL and a).toInt()))
        val vectorX: Float = Float.fromBits((a shr 32).toInt())
        return vectorX >= spec.lineLeft(targetBinIndex) && vectorX <= spec.lineRight(targetBinIndex)
    }

    public fun transformIn(packedVector: Long): Long {
        // A null or detached active or fallback leaves the point unchanged. transformOut swaps the
        // two in positionOf.
        return active
            ?.takeIf { it.isAttached() }
            ?.let { f ->
                fallback?.takeIf { it.isAttached() }?.let { g -> f.positionOf(g, packedVector) }
            } ?: packedVector
    }

    public fun transformOut(packedVector: Long): Long {
        return active
            ?.takeIf { it.isAttached() }
            ?.let { f ->
                fallback?.takeIf { it.isAttached() }?.let { g -> g.positionOf(f, packedVector) }
            } ?: packedVector
    }
}
