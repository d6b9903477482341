package app.identity

import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.google.android.gms.auth.api.identity.AuthorizationResult
import app.photos.picker.UserEmailFetcher

/**
 * Handles a Google authorization result for the Photos screen (kind 3). A result that still needs
 * the user's consent opens that screen; otherwise its access code goes to the callback ("" when
 * there is none).
 */
class AuthorizationResultHandler(
    val kind: Int,
    val activity: GooglePhotosActivity,
    val callback: (String) -> Unit,
) : (AuthorizationResult) -> Unit {
    override fun invoke(result: AuthorizationResult) {
        val sender = result.pendingIntent?.intentSender
        if (sender != null) {
            activity.startIntentSenderForResult(sender, 0, null, 0, 0, 0)
            return
        }
        UserEmailFetcher.authorizationResult = result
        callback(result.Oooo0 ?: "")
    }
}
