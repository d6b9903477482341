/* Stand-in for the preview dialog's label content (a design-time preview no screen shows); it draws nothing. */
package app.ui.dialog

import androidx.compose.runtime.Composable

@Composable
fun LabelText() {
}
