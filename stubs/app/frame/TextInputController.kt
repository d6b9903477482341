/* Stand-in for an internal of a library the app had shrunk into its code (Compose's text input service); it lets the program compile and does nothing of its own. */
package app.frame

import android.view.View

class TextInputController(@JvmField val view: View, @JvmField val inputMethodAdapter: InputMethodAdapter) {
    enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

    class CommandQueue {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)
        var size = 0
            private set

        fun add(command: InputCommand) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = command
        }

        fun clear() {
            content.fill(null)
            size = 0
        }
    }

    interface KeyboardController {
        fun showSoftInput()
        fun hideSoftInput()
    }

    class InputMethodAdapter(@JvmField val view: View, @JvmField val lazyInputMethodManager: Lazy<Any>, @JvmField val keyboardController: KeyboardController)

    @JvmField
    var scheduledRunnable: Runnable? = null

    @JvmField
    val commandQueue = CommandQueue()
}
