/*
 * Composable lambda that shows the held error's message in the text composable.
 */
package app.ads

import androidx.compose.runtime.Composable

internal class ErrorMessageLambda(
    private val errorSource: ErrorState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButtonComposable(errorSource.error.message)
    }
}
