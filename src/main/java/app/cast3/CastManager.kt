/*
 * Turns MediaRouter route changes and Cast session lifecycle callbacks into CastEvent
 * notifications for registered listeners, and implements RemoteController connect and disconnect
 * for Chromecast devices. Route changes go through routerListener and session changes through
 * sessionListener, and both feed notifyListeners. The router and castContext fields must be set
 * before connect or disconnect run, since both dereference them with non-null assertions.
 * Connecting only selects a route on the main thread, and the Cast framework then drives the
 * session callbacks that report status.
 */
package app.cast3

import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.MediaRouter.RouteInfo
import androidx.mediarouter.media.MediaRouteSelector
import app.remote.DeviceType
import app.remote.RemoteController
import app.ui6.MainThread
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import device.DeviceError
import device.DeviceStatus

object CastManager : RemoteController {
    interface Listener {
        fun onEvent(event: CastEvent)
    }

    /**
     * forEach walks this live list, so adding or removing a listener from inside onEvent throws
     * ConcurrentModificationException.
     */
    val listeners = mutableListOf<Listener>()
    @JvmField var router: MediaRouter? = null
    @JvmField var castContext: CastContext? = null
    @JvmField var routeSelector: MediaRouteSelector? = null

    // Log messages are built but not written anywhere.
    private fun logd(msg: String) {
    }

    /**
     * Builds a separate CastEvent for each listener. Route events carry a RouteInfo as data and
     * session events carry a device id string.
     */
    private fun notifyListeners(type: CastEvent.Type, action: Enum<*>?, data: Any?, device: CastDevice?) {
        listeners.forEach { it.onEvent(CastEvent(type, action, data, device)) }
    }

    /**
     * Add, remove and change map to ROUTE_UPDATE with ADD, REMOVE or CHANGE and no CastDevice.
     * Selection and unselection only log, because connection status is reported by
     * sessionListener.
     */
    @JvmField val routerListener: MediaRouter.Callback = object : MediaRouter.Callback() {
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            logd("onRouteAdded, route=$route")
            notifyListeners(CastEvent.Type.ROUTE_UPDATE, CastEvent.Action.ADD, route, null)
        }

        override fun onRouteRemoved(router: MediaRouter, route: RouteInfo) {
            logd("onRouteRemoved, route=$route")
            notifyListeners(CastEvent.Type.ROUTE_UPDATE, CastEvent.Action.REMOVE, route, null)
        }

        override fun onRouteChanged(router: MediaRouter, route: RouteInfo) {
            logd("onRouteChanged, route=$route")
            notifyListeners(CastEvent.Type.ROUTE_UPDATE, CastEvent.Action.CHANGE, route, null)
        }

        override fun onRouteSelected(router: MediaRouter, route: RouteInfo, reason: Int) {
            logd("onRouteSelected, route=$route")
        }

        override fun onRouteUnselected(router: MediaRouter, route: RouteInfo, reason: Int) {
            logd("onRouteUnselected, route=$route")
        }
    }

    /**
     * Set only in onSessionStarted and never cleared, so the DISCONNECTED events from failure and
     * end callbacks carry the id of the last session that started.
     */
    private var connectedDeviceId: String? = null
    /**
     * Every callback casts the Session to CastSession, so a non-Cast session throws
     * ClassCastException here. Starting and resuming report CONNECTING, and a started session
     * reports CONNECTED.
     */
    @JvmField val sessionListener: SessionManagerListener<Session> = object : SessionManagerListener<Session> {
        override fun onSessionStarting(session: Session) {
            val castSession = session as CastSession
            logd("onSessionStarting castSession=$castSession")
            notifyListeners(CastEvent.Type.CONNECT_STATUS, DeviceStatus.CONNECTING, session.getCastDevice()?.getDeviceId(), castSession.getCastDevice())
        }

        override fun onSessionStarted(session: Session, sessionId: String) {
            val castSession = session as CastSession
            logd("onSessionStarted castSession=$castSession")
            connectedDeviceId = session.getCastDevice()?.getDeviceId()
            notifyListeners(CastEvent.Type.CONNECT_STATUS, DeviceStatus.CONNECTED, session.getCastDevice()?.getDeviceId(), castSession.getCastDevice())
        }

        override fun onSessionStartFailed(session: Session, error: Int) {
            val castSession = session as CastSession
            logd("onSessionStartFailed castSession=$castSession")
            // Sends DISCONNECTED with the stored id first, then ERROR with CONNECT_FAILED and this
            // session's own device id.
            notifyListeners(CastEvent.Type.CONNECT_STATUS, DeviceStatus.DISCONNECTED, connectedDeviceId, castSession.getCastDevice())
            notifyListeners(CastEvent.Type.ERROR, DeviceError.CONNECT_FAILED, session.getCastDevice()?.getDeviceId(), castSession.getCastDevice())
        }

        override fun onSessionEnding(session: Session) {
            val castSession = session as CastSession
            logd("onSessionEnding castSession=$castSession deviceId=${session.getCastDevice()?.getDeviceId()}")
        }

        override fun onSessionEnded(session: Session, error: Int) {
            val castSession = session as CastSession
            logd("onSessionEnded castSession=$castSession deviceId=${session.getCastDevice()?.getDeviceId()}")
            notifyListeners(CastEvent.Type.CONNECT_STATUS, DeviceStatus.DISCONNECTED, connectedDeviceId, castSession.getCastDevice())
        }

        override fun onSessionResuming(session: Session, sessionId: String) {
            val castSession = session as CastSession
            logd("onSessionResuming castSession=$castSession")
            notifyListeners(CastEvent.Type.CONNECT_STATUS, DeviceStatus.CONNECTING, session.getCastDevice()?.getDeviceId(), castSession.getCastDevice())
        }

        // A resumed session is ended rather than reused.
        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            val castSession = session as CastSession
            logd("onSessionResumed castSession=$castSession")
            // Passing null sends no immediate DISCONNECTED. That status arrives later through
            // onSessionEnded.
            disconnect(null)
        }

        override fun onSessionResumeFailed(session: Session, error: Int) {
            val castSession = session as CastSession
            logd("onSessionResumeFailed castSession=$castSession")
            notifyListeners(CastEvent.Type.CONNECT_STATUS, DeviceStatus.DISCONNECTED, connectedDeviceId, castSession.getCastDevice())
            notifyListeners(CastEvent.Type.ERROR, DeviceError.CONNECT_FAILED, session.getCastDevice()?.getDeviceId(), castSession.getCastDevice())
        }

        override fun onSessionSuspended(session: Session, reason: Int) {
            val castSession = session as CastSession
            logd("onSessionSuspended castSession=$castSession")
        }
    }

    /**
     * The cast runs on the caller's thread, so a non-RouteInfo argument fails at once. A null
     * router fails later, on the main thread.
     */
    override fun connect(rawDevice: Any) {
        val device = rawDevice as MediaRouter.RouteInfo
        MainThread.runOnMainThread {
            router!!.selectRoute(device)
        }
    }

    /**
     * Ending the session is posted to the main thread, but the DISCONNECTED for a given route is
     * sent immediately on the calling thread. Listeners can therefore see it before the session
     * ends, and again from onSessionEnded.
     */
    override fun disconnect(anyObj: Any?) {
        MainThread.runOnMainThread {
            val castSession = castContext!!.sessionManager.currentCastSession
            // The current session is read only for logging. endCurrentSession is called whether or
            // not one exists.
            if (castSession != null) {
                val deviceId = castSession.getCastDevice()?.getDeviceId()
                logd("disconnect, connectedDeviceId $deviceId")
            }
            castContext!!.sessionManager.endCurrentSession(true)
        }
        anyObj?.let {
            val route = anyObj as RouteInfo
            notifyListeners(CastEvent.Type.CONNECT_STATUS, DeviceStatus.DISCONNECTED, route.id, null)
        }
    }

    /**
     * Returns a new one-element list on each call, so a caller that changes it affects no one
     * else.
     */
    override fun getSupportBrand(): MutableList<DeviceType> {
        return mutableListOf(DeviceType.CHROMECAST)
    }

    override fun remoteAction(rawDevice: Any, action: Any?, args: Any?) {

    }
}
