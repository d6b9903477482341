package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.handlers.ConfigSaveClickListener
import com.dalvevan.chromecast.databinding.DialogEditConfigBinding
import remote.market.config.ConfigManager

/**
 * Edits one config value; OK saves it ([ConfigSaveClickListener]: a true/false value takes 0 or 1)
 * and hands on to [callback], which redraws its row.
 */
class EditConfigDialog() : DialogFragment() {
    /** Kept in the arguments, so a dialog that the fragment manager recreates still has it. */
    constructor(configKey: String) : this() {
        arguments = Bundle().apply { putString("configKey", configKey) }
    }

    val configKey: String get() = requireArguments().getString("configKey")!!
    var callback: (() -> Any?)? = null
    @JvmField var binding: DialogEditConfigBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val value = ConfigManager.getString(configKey)
        val vb = DialogEditConfigBinding.inflate(inflater, container, false)
        binding = vb
        vb.tvTitle.text = configKey
        vb.etConfig.setText(value)
        vb.tvOk.setOnClickListener(ConfigSaveClickListener(this, value == "true" || value == "false"))
        vb.tvCancel.setOnClickListener { dismiss() }
        return vb.root
    }

    fun closeDialog() {
        callback?.invoke()
        dismiss()
    }
}
