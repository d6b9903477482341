/*
 * On a successful play request the listener records the media type on the service and wraps a
 * Media launch session for the receiver app into a MediaLaunchObject for the caller. Then, for any
 * type but "p", it replaces the service's connection with a fresh ReceiverConnection run on its
 * own thread. Errors go straight to the request's listener.
 */
package app.roku

import app.core.TaskDispatcher
import com.connectsdk.core.Util
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.listeners.ErrorListener
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession

/** Reports the media launch and, unless the media type is "p", starts a new receiver connection. */
class MediaPlayListener(
    private val service: RokuService,
    private val mediaRequest: RokuService.MediaRequest
) : ResponseListener<Any?> {

    override fun onError(obj: ServiceCommandError?) {
        Util.postError(mediaRequest.listener as ErrorListener, obj)
    }

    override fun onSuccess(obj: Any?) {
        service.currentMediaType = mediaRequest.mediaType
        val launchSession = LaunchSession()
        launchSession.setService(service)
        launchSession.setSessionType(LaunchSession.LaunchSessionType.Media)
        launchSession.setAppId(RokuService.receiverAppId)
        launchSession.setRawData(mediaRequest.payload)
        // The request's listener is cast unchecked, and the MediaControl part is null when the
        // service does not implement MediaControl.
        @Suppress("UNCHECKED_CAST")
        Util.postSuccess(
            mediaRequest.listener as ResponseListener<Any?>,
            MediaPlayer.MediaLaunchObject(launchSession, service as? com.connectsdk.service.capability.MediaControl)
        )
        if ("p" == mediaRequest.mediaType) {
            return
        }
        // The current connection is cancelled before the replacement is stored on the service and
        // its thread is started.
        service.cancelConnection()
        val receiverConnection = RokuService.ReceiverConnection(service)
        service.connection = receiverConnection
        if (receiverConnection.thread == null) {
            val thread = Thread(TaskDispatcher(14, receiverConnection))
            receiverConnection.thread = thread
            thread.start()
        }
    }
}
