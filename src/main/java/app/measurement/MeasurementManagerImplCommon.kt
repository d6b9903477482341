/*
 * Turns the callback-based platform MeasurementManager into suspending calls. Each public method
 * forwards to a private helper. The status, trigger and source helpers suspend in
 * suspendCancellableCoroutine and hand the platform call a new IntervalList and a
 * MeasurementResultCallback built on the continuation, so the caller resumes when that callback
 * fires. The deletion, source-request and web-registration helpers never reach the platform and
 * throw instead. Every platform call goes through the single mMeasurementManager given at
 * construction.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.MeasurementResultCallback

@SuppressLint("NewApi", "ClassVerificationFailure")
open class MeasurementManagerImplCommon(
    val mMeasurementManager: MeasurementManager
) : MeasurementApi() {

    override suspend fun getApiStatus(): Int {
        return mMeasurementManager.doGetApiStatus()
    }

    override suspend fun registerTrigger(triggerUri: Uri) {
        doRegisterTrigger(triggerUri)
    }

    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        doRegisterSource(attributionSource, inputEvent)
    }

    /**
     * Open so subclasses can override it; in this class it ends in the throwing helper below.
     */
    open suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        return doDeleteRegistrations(deletionRequest)
    }

    override suspend fun registerSourceRequest(sourceRequest: SourceRegistrationRequest) {
        return doRegisterSourceRequest(sourceRequest)
    }

    open suspend fun registerWebTrigger(request: TrackSelectionPolicy) {
        return doRegisterWebTrigger(request)
    }

    open suspend fun registerWebSource(request: WebSourceRequest) {
        return doRegisterWebSource(request)
    }

    /**
     * Extension on MeasurementManager, invoked on mMeasurementManager; the Int returned is
     * whatever value MeasurementResultCallback resumes the continuation with.
     */
    private suspend fun MeasurementManager.doGetApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            getMeasurementApiStatus(IntervalList(), MeasurementResultCallback(continuation))
        }

    /**
     * The resumed value is typed Any and registerTrigger drops it, so callers learn only of
     * completion or failure.
     */
    private suspend fun doRegisterTrigger(triggerRegistrationUri: Uri): Any =
        suspendCancellableCoroutine { continuation ->
            mMeasurementManager.registerTrigger(
                triggerRegistrationUri, IntervalList(), MeasurementResultCallback(continuation)
            )
        }

    /**
     * A null inputEvent is forwarded as is to the platform registerSource.
     */
    private suspend fun doRegisterSource(attributionSource: Uri, inputEvent: InputEvent?): Any =
        suspendCancellableCoroutine { continuation ->
            mMeasurementManager.registerSource(
                attributionSource, inputEvent, IntervalList(), MeasurementResultCallback(continuation)
            )
        }

    // The request is not passed on; the call always fails with a NullPointerException.
    private suspend fun doDeleteRegistrations(deletionRequest: DeletionRequest): Unit =
        suspendCancellableCoroutine {
            // The throw happens while the block runs, before any suspension, so the awaiting
            // caller receives it at once.
            throw NullPointerException()
        }

    // Always fails with a NullPointerException inside a new coroutine scope.
    private suspend fun doRegisterSourceRequest(sourceRequest: SourceRegistrationRequest): Unit =
        coroutineScope {
            throw NullPointerException()
        }

    // The request is not passed on; the call always fails with a NullPointerException.
    private suspend fun doRegisterWebTrigger(
        request: TrackSelectionPolicy
    ): Unit = suspendCancellableCoroutine {
        throw NullPointerException()
    }

    // The request is not passed on; the call always fails with a NullPointerException.
    private suspend fun doRegisterWebSource(request: WebSourceRequest): Unit =
        suspendCancellableCoroutine {
            throw NullPointerException()
        }
}
