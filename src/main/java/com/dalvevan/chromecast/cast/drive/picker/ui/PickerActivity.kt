package com.dalvevan.chromecast.cast.drive.picker.ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import app.photos.picker.PickerManager

/**
 * Google Photos' picker: the session's picker page opens in the browser; back here the pick is
 * done, and the result code 200 tells PickerManager's caller to load the picked items.
 */
class PickerActivity : AppCompatActivity() {
    private var pickerOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickerOpened = savedInstanceState?.getBoolean("picker_opened") ?: false
        if (!pickerOpened) {
            pickerOpened = true
            CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(PickerManager.cachedPickerUri))
        } else {
            setResult(200)
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        setResult(200)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("picker_opened", pickerOpened)
    }

    companion object {
        @JvmField
        val STABLE_FLAGS = 0
    }
}
