/*
 * Chooses both its text and its preference key from tipType, so tipType must be set before the
 * view is created. The tick box flips its own selected state and stores it. OK calls the listener
 * and then closes the dialog. The binding is kept in a field so it can be reached after creation.
 */
package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.DialogAppleConnectTipsBinding
import com.dalvevan.chromecast.utils.AppPrefsHolder

/**
 * Tells how to let an Apple TV or Mac take a mirror; the box stores "don't remind" for that type
 * and the button hands on to [listener].
 */
class AppleConnectTipsDialog : DialogFragment() {
    enum class TipType { APPLE_TV, MAC }

    var tipType = TipType.APPLE_TV
    /**
     * A read-only alias of tipType.
     */
    val mode get() = tipType
    var listener: (() -> Any?)? = null
    var binding: DialogAppleConnectTipsBinding? = null
    val dialogTag = "AppleConnectTipsDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAppleConnectTipsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.tvTips.setText(if (tipType == TipType.APPLE_TV) R.string.apple_tv_mirror_tip else R.string.mac_mirror_tip)
        binding.ivChecked.setOnClickListener {
            it.isSelected = !it.isSelected
            // Resource 0 clears the image, so an unticked box shows nothing.
            binding.ivChecked.setImageResource(if (it.isSelected) R.drawable.icon_check else 0)
            // APPLE_TV writes "SP_APPLE_TV_REMIND" and MAC writes "SP_MAC_REMIND". Each tap
            // overwrites the stored value, so the last state wins.
            val key = if (tipType == TipType.APPLE_TV) "SP_APPLE_TV_REMIND" else "SP_MAC_REMIND"
            AppPrefsHolder.spUtils.putBoolean(key, it.isSelected)
        }
        binding.tvOk.setOnClickListener {
            // The listener runs before the dismissal, while the fragment is still attached.
            listener?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
