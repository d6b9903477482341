package app.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.OooO0O0

/**
 * Coroutine body that emits the hover-exit interaction to the interaction source.
 */
fun hoverExit(node: OooOooo.OooOO0_2, interaction: OooOooo.OooO0oo_2): suspend CoroutineScope.() -> Unit = {
    node.OooO0O0(interaction)
}
