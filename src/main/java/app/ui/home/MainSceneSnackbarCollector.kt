/*
 * Turns each Long from a flow into a refresh snackbar, and the value itself is ignored.
 */
package app.ui.home

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.dalvevan.chromecast.R
import app.frame2.SharedState
import kotlinx.coroutines.flow.FlowCollector

internal class MainSceneSnackbarCollector(
    private val snackbarState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<Long> {
    /**
     * This suspends until the snackbar ends, so later values wait their turn. Tapping the action
     * refreshes the shared config only if one is set.
     */
    override suspend fun emit(value: Long) {
        val message = context.getString(R.string.snackbar_refreshing_now)
        val actionLabel = context.getString(2131951970)
        when (snackbarState.showSnackbar(message, actionLabel)) {
            SnackbarResult.Dismissed -> Unit
            SnackbarResult.ActionPerformed -> SharedState.config?.refresh()
        }
    }
}
