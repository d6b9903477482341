/*
 * Describes a floating modifier element. create builds a FloatingNode from owner, provider and
 * spec together with fixed default values, and update copies the same values onto an existing
 * node. After copying, update compares the old values, along with the node's view and layout
 * params, against the new ones. If any of them differ while an overlay exists, it detaches
 * everything, and it calls commit in every case. equals and hashCode both cover all nine fields.
 */
package app.ui

import app.cast.util.ResultHandler
import app.hex.HexUpdate
import androidx.compose.ui.Modifier as ComposeModifier
class FloatingAnimator(
    @JvmField val owner: ResultHandler,
    @JvmField val provider: ListBlockContent?,
    @JvmField val spec: AnimationSpec,
) : HexUpdate() {
    /**
     * These five values are constant for every instance, so elements differ only in owner,
     * provider and spec.
     */
    @JvmField
    val startScale: Float = Float.NaN
    @JvmField
    val animating: Boolean = true
    @JvmField
    val packedSize: Long = 0x7FC000007FC00000L
    @JvmField
    val rotation: Float = Float.NaN
    @JvmField
    val scale: Float = Float.NaN
    @JvmField
    val visible: Boolean = true

    override fun create(): ComposeModifier.Node {
        val node = FloatingNode(owner, provider, startScale, animating, packedSize, rotation, scale, visible, spec)
        return node
    }

    override fun update(node: ComposeModifier.Node) {
        val node = node as FloatingNode
        // The old values are saved before they are overwritten, so the reset check below can see
        // what changed.
        val oldStart = node.startScale
        val oldPacked = node.packedSize
        val oldRotation = node.rotation
        val oldAnimating = node.animating
        val oldScale = node.scale
        val oldVisible = node.visible
        val oldSpec = node.spec
        val oldView = node.view
        val oldLayoutParams = node.layoutParams

        node.owner = owner
        node.startScale = startScale
        node.animating = animating
        node.packedSize = packedSize
        node.rotation = rotation
        node.scale = scale
        node.visible = visible
        node.provider = provider
        node.spec = spec

        // The view and layout params are read after the new values are assigned, and they are
        // compared with the ones the node held before.
        val newView = app.hex.FocusHelper.view(node)
        val newLayoutParams = app.hex.FocusTreeUtils.scopeOf(node).layoutParams
        // A reset is considered only while the node has an overlay; without one, update just
        // commits.
        if (node.overlay != null) {
            // The startScale clause is skipped when both values are NaN, because NaN != NaN would
            // otherwise always report a change. It is also skipped when spec is empty. For
            // example, an old value of 1f and a new value of 2f with a non-empty spec do force a
            // reset.
            val needsReset =
                ((!startScale.isNaN() || !oldStart.isNaN()) && startScale != oldStart && !spec.isEmpty()) ||
                    (packedSize != oldPacked) ||
                    (!app.unit.GeometryHelper.equal(rotation, oldRotation)) ||
                    (!app.unit.GeometryHelper.equal(scale, oldScale)) ||
                    (animating != oldAnimating) ||
                    (visible != oldVisible) ||
                    (spec != oldSpec) ||
                    (newView != oldView) ||
                    (newLayoutParams != oldLayoutParams)
            if (needsReset) {
                node.detachAll()
            }
        }
        // Runs whether or not a reset happened, so the node always applies the newly copied
        // values.
        node.commit()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloatingAnimator) return false
        // startScale uses equals(), which treats two NaN values as equal where == would not. owner
        // and provider are compared by identity.
        return this.owner === other.owner &&
            this.startScale.equals(other.startScale) &&
            this.animating == other.animating &&
            this.packedSize == other.packedSize &&
            app.unit.GeometryHelper.equal(this.rotation, other.rotation) &&
            app.unit.GeometryHelper.equal(this.scale, other.scale) &&
            this.visible == other.visible &&
            this.provider === other.provider &&
            this.spec == other.spec
    }

    override fun hashCode(): Int {
        // The owner hash is first multiplied by 961 (31 squared), and each field is then folded in
        // with factor 31. spec is added last.
        val h1 = app.core.FloatHashing.combine(this.startScale, this.owner.hashCode() * 961, 31)
        val h2 = app.core.BooleanHashing.combine(h1, 31, this.animating)
        val h3 = app.core.KtUtils.hashCombine(h2, 31, this.packedSize)
        val h4 = app.core.FloatHashing.combine(this.rotation, h3, 31)
        val h5 = app.core.BooleanHashing.combine(app.core.FloatHashing.combine(this.scale, h4, 31), 31, this.visible)
        val providerHash = this.provider?.hashCode() ?: 0
        return this.spec.hashCode() + 31 * (h5 + providerHash)
    }
}
