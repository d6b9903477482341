package com.dalvevan.chromecast.ui.view

import android.app.Dialog
import android.content.Context

/** The notification-permission tips dialog; dismissCallback runs when the user allows. */
class NotificationTipsDialog(context: Context) : Dialog(context) {
    var dismissCallback: (() -> Unit)? = null
}
