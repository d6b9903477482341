package app.core

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /** Re-emits the current value, so observers run again for a change made in place. */
    fun <T> notifyChanged(liveData: MutableLiveData<T>) {
        liveData.postValue(liveData.value)
    }

    fun postTimestamp(liveData: MutableLiveData<Long>) = util.postTimestamp(liveData)
}
