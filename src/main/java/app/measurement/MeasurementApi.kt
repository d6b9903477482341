/*
 * Abstract suspending contract for measurement calls: reading an API status code, registering
 * triggers and sources by URI, and registering a source from a request object.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

abstract class MeasurementApi {
    abstract suspend fun getApiStatus(): Int
    abstract suspend fun registerTrigger(triggerRegistrationUri: Uri)
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerSourceRequest(sourceRegistrationRequest: SourceRegistrationRequest)
}
