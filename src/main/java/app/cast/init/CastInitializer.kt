/*
 * Obtains the shared Cast context asynchronously on a one-thread executor. On success it passes
 * the context to a CompositeCallback-wrapped CastContextListener, and on failure it logs the
 * error. It then adds the discovery listener to CastManager.listeners.
 */
package app.cast.init

import app.cast3.CastContextListener
import app.cast3.CastManager
import app.cast3.CompositeCallback
import app.core.LogFailureListener
import com.dalvevan.chromecast.ChromecastApp
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executors

class CastInitializer(
    private val app: ChromecastApp,
    private val applicationId: String
) : Runnable {
    override fun run() {
        val executor = Executors.newSingleThreadExecutor()
        val task: Task<CastContext> = CastContext.getSharedInstance(app, executor)
        // The executor shuts down after either success or failure, so its single worker thread
        // ends once the task finishes.
        task.addOnCompleteListener { executor.shutdown() }
        task.addOnSuccessListener(CompositeCallback(CastContextListener(app, applicationId)))
            .addOnFailureListener(LogFailureListener())
        // Register the session listener only once
        val listener = DeviceControlManager.discoveryListener
        val listeners = CastManager.listeners
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
}
