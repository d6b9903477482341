/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.functions

import app.handles.Handle
import app.handles.HandleSource
import app.runtime.MutableValueState

class ComposeSpec(val zone: Any?, val onSelected: Any?) : HandleSource {
    var index = 0
    val sourceState = MutableValueState()
    var acquireCount = 0
    var handle: Handle? = null

    override fun acquire(): Handle = object : Handle {
        override fun release() {}
    }
}
