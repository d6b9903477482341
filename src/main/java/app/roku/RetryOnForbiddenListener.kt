package app.roku

import android.os.Handler
import android.os.Looper
import app.core.TaskDispatcher
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

/**
 * Hears the reply to a Sony TV's system-information request. A refused request (403, the TV has
 * not let this app in yet) is asked again through TaskDispatcher(15) while the model is unknown.
 */
class RetryOnForbiddenListener(val service: BraviaService) : ResponseListener<Any?> {
    override fun onSuccess(`object`: Any?) {}

    override fun onError(error: ServiceCommandError?) {
        if (error?.code == 403) Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(15, this), 1000)
    }
}
