/*
 * Modifier element for a click target. createNode builds a ComposeDialog from the seven values,
 * and update hands all seven to that node's updateNode in one call. equals and hashCode let an
 * equal element be recognized as unchanged.
 */
package app.ui

import app.hex.BaseModifierElement
import app.sort.ActionReceiver
import app.state.StateHolder
import app.util.HashCodes

internal class ClickableElement(
    val interactionSource: StateHolder?,
    val indication: ComposeSpec?,
    val enabled: Boolean,
    val focusable: Boolean,
    val role: String?,
    val onClickLabel: ActionReceiver?,
    val onClick: () -> Unit
) : BaseModifierElement<ComposeDialog>() {
    override fun createNode() = ComposeDialog(
        interactionSource,
        indication,
        enabled,
        focusable,
        role,
        onClickLabel,
        onClick
    )

    override fun update(node: ComposeDialog) {
        node.updateNode(interactionSource, indication, enabled, focusable, role, onClickLabel, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ClickableElement
        // onClick is compared by identity, so a new lambda instance with the same body makes two
        // elements unequal and sends the values through update.
        return interactionSource == other.interactionSource && indication == other.indication && enabled == other.enabled && focusable == other.focusable && role == other.role && onClickLabel == other.onClickLabel && onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        // enabled and focusable are folded into the hash through HashCodes.combine, instead of the
        // plain multiply by 31 used for the other fields.
        result = HashCodes.combine(HashCodes.combine(31 * result, 31, enabled), 31, focusable)
        result += role?.hashCode() ?: 0
        result = 31 * result + (onClickLabel?.code?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
