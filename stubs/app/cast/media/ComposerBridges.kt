/* Compose's Composer members under the shrunk names SessionFunction calls: a restart group runs when its parameters changed, else it skips to the group's end. */
package app.cast.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
fun Composer.OooOOOo(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

fun Composer.Oooo000() = skipToGroupEnd()
