/*
 * Fires once, five seconds after start, and posts ActionRunnable code 13 for the session's device
 * on the UI thread.
 */
package webos.client

import android.os.CountDownTimer
import app.task.ActionRunnable
import com.connectsdk.core.Util

internal
class ConnectTimeoutTimer(val session: ChannelClient) :
    CountDownTimer(5000, 5000) {
    override fun onTick(p0: Long) {}
    override fun onFinish() {
        Util.runOnUI(ActionRunnable(13, session.device))
    }
}
