package c3

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.ConnectActivity
import com.google.android.gms.ads.nativead.NativeAd

/** Binds each native ad the view model receives into the ad card. */
class AdStateObserver(private val activity: ConnectActivity) : Observer<NativeAd?> {
    override fun onChanged(value: NativeAd?) {
        activity.bindNativeAd(value)
    }
}
