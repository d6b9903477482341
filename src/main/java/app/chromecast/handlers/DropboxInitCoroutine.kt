/*
 * Fetches the signed-in Dropbox user's name on the IO dispatcher, then switches to the main
 * thread. There it logs a sign-out-popup event to two analytics sinks and shows a SignOutDialog
 * tagged with that name. If no client exists, the account lookup result is replaced by an empty
 * name, so the dialog still appears.
 */
package app.chromecast.handlers

import android.os.Bundle
import app.ads.ProviderFunction
import app.drive.DropboxController
import app.dropboxjson.VoidSerializer
import app.dropboxusers.FullUserAccount
import app.dropboxusers.UserAccount
import com.dropbox.core.v2.users.DbxUserUsersRequests
import app.dropboxusers.rawClient
import app.eventlog.EventLogger
import app.ui.LambdaDispatcher
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.view.SignOutDialog
import com.dropbox.core.DbxApiException
import com.dropbox.core.DbxWrappedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.market.analytics.AnalyticsManager

suspend fun DropboxActivity.initDropboxView() {
    // Looks up the signed-in account's user name; empty when no client or no account.
    withContext(Dispatchers.IO) {
        val dropboxClient = DropboxController.client
        if (dropboxClient != null) {
            // The cast exposes rawClient, which sends the get_current_account RPC directly with
            // the given serializers.
            val userRequests = dropboxClient.users() as DbxUserUsersRequests
            val account: UserAccount? = try {
                userRequests.rawClient.rpcRequest(
                    "api.dropboxapi.com",
                    "2/users/get_current_account",
                    null,
                    VoidSerializer.INSTANCE,
                    FullUserAccount.Serializer.INSTANCE,
                    VoidSerializer.INSTANCE
                ) as FullUserAccount?
            } catch (e: DbxWrappedException) {
                // The wrapped error is rethrown as an API exception carrying the request id, the
                // user message and the error value. It leaves this coroutine, so no event is
                // logged and no dialog is shown.
                throw DbxApiException(e.requestId, e.userMessage, "Unexpected error response for \"get_current_account\":" + e.errorValue)
            }
            if (account != null) {
                return@withContext account.userName
            }
        }
        ""
    }.let { name ->
        withContext(Dispatchers.Main) {
            // One empty bundle goes to both loggers under the same event name.
            val bundle = Bundle()
            AnalyticsManager.logEvent("dropbox_sign_out_pop_show", bundle)
            EventLogger.instance.logEvent(
                bundle, "dropbox_sign_out_pop_show"
            )
            // The fetched name serves as the fragment tag passed to show.
            SignOutDialog().apply {
                onCancel = ProviderFunction(4)
                onConfirm = LambdaDispatcher(8, this@initDropboxView)
            }.show(supportFragmentManager, name)
        }
    }
}
