/*
 * Wraps composable content in an invocable object that renders it inside a Box labelled with the
 * given content description.
 */
package app.compose.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

internal class NamedComposable(
    private val label: String,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = label
            },
        ) {
            content()
        }
    }
}
