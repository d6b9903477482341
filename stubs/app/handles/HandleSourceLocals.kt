/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.handles

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface Handle {
    fun release()
}

interface HandleSource {
    fun acquire(): Handle
}

object HandleSourceLocals {
    val LocalHandleSource: ProvidableCompositionLocal<HandleSource?> = staticCompositionLocalOf { null }
}
