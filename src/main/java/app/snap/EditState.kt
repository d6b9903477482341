/*
 * Holds a type code plus two untyped slots whose meaning depends on the constructor: an anchor and
 * layout, list builders and a reference queue, two serializable values, or an edit result paired
 * with a text buffer. applyEdits treats first as the last EditingResult and second as the
 * EditBuffer. It runs a batch of commands on the buffer and replaces first with the new result, so
 * each call compares against the one before. The companion's runPendingNodes walks a layout tree
 * depth first and uses no instance state.
 */
package app.snap

import foundation.MBool
import frame.EditBuffer
import frame.EditCommand
import frame.EditingResult
import layout.DelegatingNode
import layout.LayoutNode
import layout.NodeUtils
import layout.PositionAwareNode
import androidx.compose.ui.Modifier
import registry.Flags
import app.registry.PayloadItem
import selection.SelectionAnchor
import selection.SelectionLayout
import selection.SelectionRegistrar
import vectors.ListBuilder
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays

open class EditState {
    /**
     * Set once by every constructor; it picks the branch in the Int constructor and decides
     * whether hashCode uses first and second.
     */
    val type: Int

    /**
     * Untyped slot; callers and applyEdits cast it to the kind they expect, so reading it as the
     * wrong kind throws ClassCastException.
     */
    var first: Any? = null

    var second: Any? = null

    constructor(anchor: SelectionAnchor?, layout: SelectionLayout?, registrar: SelectionRegistrar?) {
        type = 0
        first = anchor
        second = layout
    }

    constructor(i: Int) {
        type = i
        // 3 leaves both slots null; 4 stores a node list builder with 16 initial slots; every
        // other code, including 5, stores a reference list builder in first and a fresh
        // ReferenceQueue in second.
        when (type) {
            3 -> {}
            4 -> first = ListBuilder<LayoutNode>(arrayOfNulls<LayoutNode>(16))
            else -> {
                first = ListBuilder<Reference<*>>(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
        }
    }

    constructor(obj: Serializable?, obj2: Serializable?, type: Int) {
        this.type = type
        first = obj
        second = obj2
    }

    /**
     * Requires first to hold an EditingResult and second an EditBuffer. Commands run in list order
     * on the same buffer, so a failure leaves earlier commands applied and reports the whole
     * batch.
     */
    fun applyEdits(editCommand: List<EditCommand>): EditingResult {
        var lastCommand: EditCommand? = null
        try {
            val size = editCommand.size
            lastCommand = null
            for (i in 0 until size) {
                // Recorded before applyTo so the catch block knows which command threw.
                lastCommand = editCommand[i]
                lastCommand.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            // The message gives buffer length, composition and selection at the moment of failure,
            // then every command on its own line; the original exception becomes the cause.
            val sb = StringBuilder()
            val obj: EditBuffer = second as EditBuffer
            sb.append("Error while applying EditCommand batch to buffer (")
            sb.append("length=${obj.text.length()},")
            var sb3: StringBuilder = StringBuilder()
            sb3.append(" composition=")
            sb3.append(obj.composition().toString())
            sb3.append(',')
            sb.append(sb3.toString())
            sb3 = StringBuilder()
            sb3.append(" selection=")
            sb3.append(Flags.describe(MBool.pack(obj.start, obj.end)))
            sb3.append(')')
            sb.append(sb3.toString())
            sb.append(':')
            sb.append('\n')
            val failedCommand = lastCommand
            // === compares identity, so only the exact failing instance gets the " > " prefix and
            // the rest are indented by three spaces.
            editCommand.joinTo(sb) { command -> (if (command === failedCommand) " > " else "   ") + command }
            throw RuntimeException(sb.toString(), e)
        }
        val buffer = second as EditBuffer
        val eo0 = PayloadItem(buffer.text.toString())
        val buffer2 = second as EditBuffer
        // Packs the buffer's start and end into one value for the new selection.
        val packedSelection = MBool.pack(buffer2.start, buffer2.end)
        val newSelection = Flags(packedSelection)
        // A reversed previous selection keeps its direction by swapping the bounds
        val value = if (!Flags.isReversed((first as EditingResult).selection)) newSelection else null
        // If the previous selection was not reversed, the new packing is used as is; otherwise the
        // bounds are re-packed in the order Flags.max, Flags.min.
        val packed = value?.packedValue ?: MBool.pack(
            Flags.max(packedSelection),
            Flags.min(packedSelection)
        )
        val composition = (second as EditBuffer).composition()
        val result = EditingResult(eo0, packed, composition)
        // Stored so the next applyEdits reads this selection's direction.
        first = result
        return result
    }

    /**
     * Only type 5 hashes by content: first and second must then be strings or null, and two such
     * instances with the same pair get the same hash; other types keep the identity hash.
     */
    override fun hashCode(): Int {
        return when (type) {
            5 -> Arrays.hashCode(arrayOf<Any?>(first as String?, second as String?))
            else -> super.hashCode()
        }
    }

    companion object {
        // Notifies position-aware modifier nodes (kind 0x100) of the node, then recurses into its children
        @JvmStatic
        fun runPendingNodes(node: LayoutNode) {
            // A detached node and its whole subtree are skipped: the flag is not cleared and
            // children are not visited.
            if (node.attachCount > 0) {
                // Dispatch needs an idle, measured and laid out, active, placed node; the flag
                // below is still cleared and children still visited when this check fails.
                if (node.layoutDelegate.layoutState == LayoutNode.LayoutState.Idle &&
                    !node.isLayoutPending() && !node.isMeasurePending() &&
                    !node.isDeactivated && node.isPlaced()
                ) {
                    val head = node.nodes.head
                    // aggregateChildKindSet lets the walk skip the whole chain when no node from
                    // the head onward has the position kind.
                    if ((head.aggregateChildKindSet and 0x100) != 0) {
                        var current: Modifier.Node? = head
                        while (current != null) {
                            if ((current.kindSet and 0x100) != 0) {
                                var pending: Modifier.Node? = current
                                var stack: ListBuilder<Modifier.Node>? = null
                                // Walks one node and its delegates: a single matching delegate is
                                // followed in place, several are pushed onto a lazily created
                                // stack and popped one by one; the loop ends once pop returns
                                // null.
                                while (pending != null) {
                                    if (pending is PositionAwareNode) {
                                        // 256 is the same kind bit as 0x100, so the coordinator
                                        // asked for matches the kind being dispatched.
                                        pending.onPositioned(NodeUtils.requireCoordinator(pending, 256))
                                    } else if ((pending.kindSet and 0x100) != 0 && pending is DelegatingNode) {
                                        var delegated: Modifier.Node? = pending.delegate
                                        var count = 0
                                        while (delegated != null) {
                                            if ((delegated.kindSet and 0x100) != 0) {
                                                if (++count == 1) {
                                                    pending = delegated
                                                } else {
                                                    if (stack == null) {
                                                        stack = ListBuilder<Modifier.Node>(arrayOfNulls<Modifier.Node>(16))
                                                    }
                                                    // When a second match appears, the first match held
                                                    // in pending is pushed too, so neither is lost.
                                                    if (pending != null) {
                                                        stack.add(pending)
                                                        pending = null
                                                    }
                                                    stack.add(delegated)
                                                }
                                            }
                                            delegated = delegated.child
                                        }
                                        // Exactly one match continues with it without touching the
                                        // stack; zero matches fall through to pop.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    pending = NodeUtils.pop(stack)
                                }
                            }
                            // Stop once no later node in the chain carries the kind.
                            if ((current.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                node.needsPositionedDispatch = false
                val children = node.getChildren()
                val content = children.content
                val size = children.size
                // Children are visited after the parent, so a parent's nodes are notified before
                // its descendants'.
                for (i in 0 until size) {
                    runPendingNodes(content[i] as LayoutNode)
                }
            }
        }
    }
}
