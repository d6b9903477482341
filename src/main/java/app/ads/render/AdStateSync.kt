/*
 * Runs with each new LayoutCoordinates for the field and stores them on the field state and its
 * layout result. When selectionEnabled is true, it refreshes toolbar and handle visibility and
 * reports the focused rect. If an input session is live, it also pushes the new layout geometry to
 * the platform input service.
 */
package app.ads.render

import layout.LayoutCoordinates
import platform.WindowInfo
import runtimestate.SnapshotState
import selection.HandleVisibility
import selection.SelectionManager
import selection.VisibleBounds
import text.TextRange
import textinput.OffsetMapping
import textinput.TextFieldValue

class AdStateSync(
    val state: FieldState,
    val selectionEnabled: Boolean,
    val mediaProvider: WindowInfo,
    val sessionHost: SelectionManager,
    val frameSpec: TextFieldValue,
    val bounds: OffsetMapping,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val frame = p1 as LayoutCoordinates
        state.layoutCoordinates = frame
        // The layout result gets the same coordinates because the geometry update below reads
        // innerCoordinates from it.
        state.layoutResult()?.innerCoordinates = frame
        if (selectionEnabled) {
            val sessionCtrl = sessionHost
            if (state.handleState() == HandleState.Selection) {
                val playing = (state.showToolbar as SnapshotState<*>).getValue() as Boolean
                // The toolbar shows only when showToolbar holds true and the window is focused; if
                // either is false, it is hidden.
                if (playing && mediaProvider.isWindowFocused()) {
                    sessionCtrl.showToolbar()
                } else {
                    sessionCtrl.hideToolbar()
                }
                (state.showStartHandle as SnapshotState<Boolean>).setValue(HandleVisibility.isVisible(sessionCtrl, true))
                (state.showEndHandle as SnapshotState<Boolean>).setValue(HandleVisibility.isVisible(sessionCtrl, false))
                (state.showCursorHandle as SnapshotState<Boolean>).setValue(TextRange.collapsed(frameSpec.selection))
            } else if (state.handleState() == HandleState.Cursor) {
                (state.showCursorHandle as SnapshotState<Boolean>).setValue(HandleVisibility.isVisible(sessionCtrl, true))
            }
            FieldSupport.notifyFocusedRect(state, frameSpec, bounds)
            val ctrl = state.layoutResult()
            if (ctrl != null) {
                val session = state.inputSession
                if (session != null && state.hasFocus()) {
                    val craft = ctrl.innerCoordinates
                    // Geometry is sent only when the session exists, the field has focus, the
                    // inner coordinates are attached and decoration coordinates are known. If any
                    // of these fails, the update is skipped without notice.
                    if (craft != null && craft.isAttached()) {
                        val dims = ctrl.decorationCoordinates
                        if (dims != null) {
                            val region = RootTransform(craft)
                            val startPos = VisibleBounds.of(craft)
                            // Decoration bounds are taken relative to the inner text coordinates,
                            // next to the root transform and visible bounds of those same
                            // coordinates.
                            val endPos = craft.localBoundingBoxOf(dims, false)
                            // Only the session that is still current may report layout changes
                            if (session.service.currentSession.get() == session) {
                                session.platformService.updateLayoutResult(frameSpec, bounds, ctrl.value, region, startPos, endPos)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
