package app.core

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /** Posts the time now, so observers hear of the event (a download's end, an ad-state change); as postTimestamp. */
    fun notifyChanged(liveData: MutableLiveData<Long>) = postTimestamp(liveData)

    fun postTimestamp(liveData: MutableLiveData<Long>) = util.postTimestamp(liveData)
}
