package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import remote.market.config.ConfigManager

/** Edits one config value; saving stores it and hands on to [callback], which redraws its row. */
class EditConfigDialog(val configKey: String) : DialogFragment() {
    var callback: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        input.setText(ConfigManager.getString(configKey))
        return AlertDialog.Builder(requireContext())
            .setTitle(configKey)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ConfigManager.changeValue(configKey, input.text.toString().trim())
                callback?.invoke()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
