package c3

import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.ConnectActivity

/** A native ad request that brought nothing hides the ad card. */
class ViewModelObserver(private val activity: ConnectActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            activity.findViewById<CardView>(R.id.cv_native_ad).visibility = View.GONE
        }
    }
}
