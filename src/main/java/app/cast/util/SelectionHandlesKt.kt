/*
 * Computes where selection handles sit. createSelectionHandles asks getHandleOffset for a start
 * and an end anchor, resolving each through an OffsetResolver. While a handle moves,
 * adjustHandleOffset decides whether it anchors at its raw offset, keeps the prior HandleInfo or
 * takes an adjusted one computed lazily. createHandleInfo rebuilds a HandleInfo at a new offset,
 * with its direction taken from the layout.
 */
package app.cast.util

import app.cast.util.SelectionHandles.HandleInfo

fun createSelectionHandles(range: SelectionRange, offsetResolver: OffsetResolver): SelectionHandles {
    val isCrossed = range.crossStatus() == Direction.CROSSED
    // Both ends pass orientation 1, so each goes through the resolver rather than anchoring at the
    // raw offset.
    val startOffset = getHandleOffset(range.info, isCrossed, true, 1, offsetResolver)
    val endOffset = getHandleOffset(range.info, isCrossed, false, 1, offsetResolver)
    return SelectionHandles(startOffset, endOffset, isCrossed)
}

fun adjustHandleOffset(
    range: SelectionRange,
    handle: SelectionHandle,
    handleInfo: HandleInfo
): HandleInfo {
    val reversed = range.reversed
    val handleStart = if (reversed) handle.startOffset else handle.endOffset
    // LazyThreadSafetyMode.NONE skips locking: these values are computed at most once, only on the
    // paths that read them, and must stay on the calling thread.
    val currentLine = lazy(LazyThreadSafetyMode.NONE, HandleOffset(handle, handleStart))
    val completeStart = handle.startOffset
    val completeEnd = handle.endOffset
    val handleEnd = if (reversed) completeEnd else completeStart
    val adjustedInfo = lazy(
        LazyThreadSafetyMode.NONE,
        AdjustContinuation(
            handle,
            handleStart,
            handleEnd,
            range,
            currentLine
        )
    )
    // Any requestId other than 1 takes the adjusted info straight away.
    if (1L != handleInfo.requestId) {
        return adjustedInfo.value as HandleInfo
    }
    val previousOffset = handle.previousOffset
    // A handle that has not moved keeps its existing info unchanged.
    if (handleStart == previousOffset) {
        return handleInfo
    }
    val layout = handle.layout
    val previousLine = layout.paragraphs.lineForOffset(previousOffset)
    // Moving onto a different line from the previous offset's line also takes the adjusted info.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return adjustedInfo.value as HandleInfo
    }
    val anchorOffset = handleInfo.offset
    // The word boundary packs two offsets into the high and low 32 bits of one Long; an anchor at
    // 5 inside a boundary of 3 and 7 matches neither end.
    val wordBoundary = layout.wordBoundary(anchorOffset)
    // Proceeds when there is no previous offset (-1), or when reversed xor crossed picks a
    // comparison the move satisfies. With reversed false and start 2 before end 8 the selection is
    // not crossed, so handleStart must exceed previousOffset, e.g. 9 after 8. A collapsed
    // selection counts as not crossed.
    if (previousOffset == -1 || handleStart != previousOffset && (
            if (reversed xor ((if (completeStart < completeEnd) Direction.NOT_CROSSED
                else if (completeStart > completeEnd) Direction.CROSSED
                else Direction.COLLAPSED) == Direction.CROSSED)
            ) handleStart < previousOffset else handleStart > previousOffset
            )
    ) {
        // The anchor is kept only when it sits on one of the two ends of its word boundary.
        if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
            return handle.anchorAt(handleStart)
        }
        return adjustedInfo.value as HandleInfo
    }
    // A move the other way anchors the handle at its raw offset.
    return handle.anchorAt(handleStart)
}

fun getHandleOffset(
    handle: SelectionHandle,
    isCrossed: Boolean,
    start: Boolean,
    orientation: Int,
    offsetResolver: OffsetResolver
): HandleInfo {
    val handleOffset = if (start) handle.startOffset else handle.endOffset
    // Any orientation other than 1 anchors at the raw offset with no resolving.
    if (orientation != 1) {
        return handle.anchorAt(handleOffset)
    }
    val crossed = offsetResolver.resolve(handle, handleOffset)
    // The resolver returns two offsets in one Long, and isCrossed xor start picks the half: an
    // uncrossed start handle takes the high 32 bits, while an uncrossed end handle takes the low
    // 32 bits.
    val cost = if (isCrossed xor start) {
        crossed shr 32
    } else {
        0xFFFFFFFFL and crossed
    }
    return handle.anchorAt(cost.toInt())
}

fun createHandleInfo(handleInfo: HandleInfo, handle: SelectionHandle, offset: Int): HandleInfo {
    val originalOffset = handle.layout
    // Direction comes from the layout at the new offset, while requestId carries over from the old
    // info.
    val adjustedOffset = originalOffset.directionAt(offset)
    return HandleInfo(
        adjustedOffset,
        offset,
        handleInfo.requestId
    )
}
