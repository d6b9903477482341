/*
 * Holds a second set of caseIndex-selected one-argument behaviors over a captured value, using the
 * same cast-per-case pattern. Besides packing a mapped low half into a PackedOffset, it checks an
 * ad format, cancels a RealCall and stores app-open ad state on captured holders. It also acts as
 * a per-node visitor: one case records the first matching TreeNode, and another prepares
 * DragAndDropNodes at the start of a session and tells the traversal whether to descend.
 */
package ads.mediation

import dramerex.b03
import dramerex.fl2
import dramerex.ih0
import dramerex.qw2
import dramerex.x70

import com.google.android.gms.ads.mediation.MediationAppOpenAd

import checks.Preconditions
import draganddrop.DragAndDropNode
import dragevent.DragAndDropEvent
import geometry.PackedOffset
import geometry.PackedSize
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.OooOo0o_2
import kotlin.jvm.internal.OooOoOO_2
import ads.model.OnAdReady
import traversal.TraverseAction
import tree.TreeNode

import okhttp3.internal.connection.RealCall

class AppOpenAdCallbackLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * Builds the final branch of invoke, with ref as the captured value.
     */
    constructor(event: DragAndDropEvent, dragNode: DragAndDropNode, ref: OooOo0o_2) : this(
        6,
        ref
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Maps the low 32 bits and packs the result into the low half; the high half stays 0.
                val low = ((p0 as PackedSize).packedValue and 0xffffffffL).toInt()
                val mapped = ((captured as (Any?) -> Any?).invoke(low) as Number).toInt()
                // Masking keeps only 32 bits, so a mapped -1 becomes 0x00000000FFFFFFFF instead of
                // filling the high half with sign bits.
                val packed = (0L shl 32) or (0xffffffffL and mapped.toLong())
                return PackedOffset(packed)
            }
            1 -> {
                val adFormat = p0 as qw2
                // captured is cast only when the format is APP_OPEN, because && stops early.
                return adFormat == qw2.APP_OPEN && (captured as fl2).t
            }
            2 -> {
                (captured as RealCall).cancel()
                return Unit
            }
            3 -> {
                val ad = p0 as MediationAppOpenAd
                val b = captured as b03
                b.g = ad
                return Unit
            }
            4 -> {
                val onAdReady = p0 as OnAdReady
                val ih: ih0 = (captured as x70).b.j()
                return synchronized(ih) {
                    ih.n = onAdReady
                    Unit
                }
            }
            5 -> {
                // Remembers the first matching node.
                val treeNode = p0 as TreeNode
                val firstMatch = captured as OooOoOO_2
                val current = firstMatch.Oooo00o
                // Once a node is stored, later matches are ignored; true is returned for every
                // node.
                if (current == null && treeNode.isMatch) {
                    firstMatch.Oooo00o = treeNode
                }
                return true
            }
            else -> {
                val dragNode = p0 as DragAndDropNode
                val action: TraverseAction
                // Detached nodes are passed over along with their whole subtree.
                if (!dragNode.isAttached) {
                    action = TraverseAction.SkipSubtreeAndContinueTraversal
                } else {
                    if (dragNode.selfTarget != null) {
                        Preconditions.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    dragNode.selfTarget = null
                    val ref = captured as OooOo0o_2
                    val current = ref.Oooo00o
                    ref.Oooo00o = current
                    action = TraverseAction.ContinueTraversal
                }
                return action
            }
        }
    }
}
