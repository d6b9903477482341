/*
 * Groups one-argument lambdas selected by caseIndex, and each one casts p1 and capture to the
 * types its body needs. Case 0 starts back handling in HomeViewModel and case 1 sets an intent's
 * component from a string. Case 2 builds a TextInputSession, and other indexes complete a sink at
 * most once.
 */
package app.dispatch

import android.content.ComponentName
import android.content.Intent
import app.completion.CompletionSink
import app.sheetstate.ScopeHandle
import app.textinput.TextInputGuard
import app.textinput.TextInputSession
import kotlin.jvm.internal.Lambda

class SwitchFunction1A(
    val caseIndex: Int,
    val capture: Any?,
) : Lambda(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Starts back handling on the last enabled callback, cancelling any one in progress
                val backEvent = p1 as BackGestureEvent
                val vm = capture as HomeViewModel
                var nextOverride: BackCallback? = null
                // Iterating from the end means the most recently added enabled callback is chosen.
                val iterator = vm.callbacks.listIterator(vm.callbacks.size)
                while (iterator.hasPrevious()) {
                    val it = iterator.previous()
                    if (it.isEnabled()) {
                        nextOverride = it
                        break
                    }
                }
                // Cancellation is requested while inProgressCallback still holds the old callback,
                // before it is replaced.
                if (vm.inProgressCallback != null) {
                    vm.onBackCancelled()
                }
                vm.inProgressCallback = nextOverride
                if (nextOverride != null) {
                    nextOverride.handleOnBackStarted(backEvent)
                }
                return Unit
            }

            1 -> {
                // Splits "package/class" and sets it as the intent's component
                val input = p1 as String
                // A limit of 2 keeps later slashes in the class part, so "a.b/c/D" gives "a.b" and
                // "c/D". Input without a slash gives one part and leaves the intent unchanged.
                val parts = input.split("/", limit = 2)
                if (parts.size == 2) {
                    (capture as Intent).setComponent(ComponentName(parts[0], parts[1]))
                }
                return Unit
            }

            2 -> {
                val scrollState = p1 as ScopeHandle
                val composeView = capture as androidx.compose.ui.platform.OooO00o_2
                return TextInputSession(composeView, composeView.getTextInputService(), scrollState)
            }

            else -> {
                // compareAndSet flips the shared flag only once, so only the first invocation
                // across all callers completes the sink.
                if (TextInputGuard.started.compareAndSet(false, true)) {
                    (capture as CompletionSink).complete(Unit)
                }
                return Unit
            }
        }
    }
}
