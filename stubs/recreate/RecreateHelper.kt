/* Stand-in for an internal of a library the app had shrunk into its code (androidx.core's ActivityRecreator and its callbacks, named by the merged com.adjust.sdk.OooOOo0_2): no hidden method is resolved, so callers fall back to Activity.recreate(). */
package recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object RecreateHelper {
    val mainHandler = Handler(Looper.getMainLooper())
    val relaunchActivityMethod: Method? = null
    val stopActivityMethod: Method? = null
    val stopActivityMethodCompat: Method? = null
    lateinit var tokenField: Field
    lateinit var mainThreadField: Field
}

class RecreateCallbacks(val activity: Activity) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

class SetTokenRunnable(val callbacks: RecreateCallbacks, val token: Any) : Runnable {
    override fun run() {}
}

class UnregisterCallbacksRunnable(val application: Application, val callbacks: RecreateCallbacks) : Runnable {
    override fun run() = application.unregisterActivityLifecycleCallbacks(callbacks)
}
