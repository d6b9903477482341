/* Stand-in for an internal of a library the app had shrunk into its code (Compose text selection), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package selection

enum class SelectionOrientation { NOT_CROSSED, CROSSED, COLLAPSED }

data class SelectionRange(val start: Anchor, val end: Anchor, val crossed: Boolean) {
    data class Anchor(val id: Long, val offset: Int)
}

class SelectionInfo(
    @JvmField val previousRange: SelectionRange?,
    @JvmField val handleInfo: HandleInfo,
    @JvmField val isRtl: Boolean,
    private val orientation: SelectionOrientation
) {
    fun orientation(): SelectionOrientation = orientation

    class HandleInfo(@JvmField val position: Int, @JvmField val layoutResult: LayoutResult)

    class LayoutResult(@JvmField val layoutInput: LayoutInput)

    class LayoutInput(@JvmField val text: Text)

    class Text(@JvmField val text: String)
}

interface SelectionResolver {
    fun resolveRange(info: SelectionInfo): SelectionRange

    enum class Presets { Initial }
}

fun createSelectionHandles(info: SelectionInfo, preset: SelectionResolver.Presets): SelectionRange {
    val anchor = SelectionRange.Anchor(0, info.handleInfo.position)
    return SelectionRange(anchor, anchor, false)
}

fun adjustHandleOffset(info: SelectionInfo, handle: SelectionInfo.HandleInfo, anchor: SelectionRange.Anchor): SelectionRange.Anchor =
    anchor.copy(offset = handle.position)

fun createHandleInfo(anchor: SelectionRange.Anchor, handle: SelectionInfo.HandleInfo, offset: Int): SelectionRange.Anchor =
    anchor.copy(offset = offset)
