/*
 * Runs one of two ConnectActivity actions, chosen by kind. A kind of 0 obtains the activity's
 * ConnectViewModel. Any other value clears the QR connecting flag and restarts the QR search
 * timeout when a QR connection is pending. It then connects the selected Roku device.
 */
package app.chromecast.handlers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cast.viewmodel.ConnectViewModel
import app.cast.viewmodel.QrTargetSearchTimeoutCoroutine
import com.dalvevan.chromecast.ui.ConnectActivity
import kotlinx.coroutines.launch

class ConnectActivityLambda(
    private val activity: ConnectActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Kind 0 returns the view model, taken from the activity's ViewModelStore, so repeated
        // calls give the same instance while that store lives; other kinds return Unit.
        return when (kind) {
            // Creates the activity's view model
            0 -> ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[ConnectViewModel::class.java]

            else -> {
                val viewModel = activity.connectViewModel
                viewModel.qrConnecting.value = false
                if (viewModel.isQrConnectionPending()) {
                    viewModel.isRetrying = false
                    // Cancelling the old job before replacing it leaves only the new timeout
                    // coroutine held in connectJob.
                    viewModel.connectJob?.cancel(null)
                    viewModel.connectJob = null
                    viewModel.connectJob = viewModel.viewModelScope.launch(
                        block = QrTargetSearchTimeoutCoroutine(viewModel, null)
                    )
                }
                // Runs whether or not a QR connection was pending.
                viewModel.connectSelectedRokuDevice()
                Unit
            }
        }
    }
}
