package app.cast.viewmodel

import app.frame2.AnalyticsUtils
import kotlinx.coroutines.delay

private suspend fun ConnectViewModel.startQrTargetSearchTimeout() {
    // After 10 seconds, show the connect-failed prompt once if the QR target is still not connected.
    delay(10_000L)
    if (!isQrConnectionPending()) {
        return
    }
    if (isSelectedRokuAvailable() || rokuAutoConnectStarted) {
        return
    }
    // isRetrying stays set, so the events and pin error fire once until something clears it.
    if (!isRetrying) {
        isRetrying = true
        AnalyticsUtils.logEvent("open_app_connect_failed", null)
        AnalyticsUtils.logEvent("open_app_connect_failed_pop_show", null)
        setPinError(true)
    }
}

/** The QR target's search timeout as a coroutine body; the second argument is unused. */
class QrTargetSearchTimeoutCoroutine(private val viewModel: ConnectViewModel, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.startQrTargetSearchTimeout()
}
