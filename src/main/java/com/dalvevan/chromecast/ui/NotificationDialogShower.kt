/*
 * When invoked, stores true under the notification-dialog key in shared preferences.
 */
package com.dalvevan.chromecast.ui

import prefs.SpHelper

object NotificationDialogShower: () -> Unit {
    override fun invoke() {
        SpHelper.sharedPrefs().put("SP_NOTIFICATION_DIALOG_SHOW", true)
    }
}
