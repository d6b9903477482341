package util

import androidx.lifecycle.MutableLiveData

/** Posts the current time, so observers see a new value on each call. */
fun postTimestamp(liveData: MutableLiveData<Long>) {
    liveData.postValue(System.currentTimeMillis())
}
