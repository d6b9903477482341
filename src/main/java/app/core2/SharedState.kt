/*
 * Holds process-wide shared values: lazily created providers, plus observable LiveData for pending
 * permission names and recording status.
 */
package app.core2

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CopyOnWriteArrayList
import app.velnotec.LazyFactory
import android.os.HandlerThread
import app.ui.IndexedProvider

object SharedState {
    @JvmField val defaultDispatcher: Lazy<Any?> = LazyFactory.create { HandlerThread("Logcat") } // app/ads/DefaultProvider's case 9: an unstarted thread

    val filterProvider = LazyFactory.create(IndexedProvider(5))
    
    /**
     * Copy-on-write, so the list can be iterated while names are added or removed.
     */
    val permissionRequests = MutableLiveData<CopyOnWriteArrayList<String>>()
    
    /**
     * Holds no value until first set, so its value reads null before that.
     */
    val isRecording = MutableLiveData<Boolean>()
}
