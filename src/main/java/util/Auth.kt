package util

import com.dropbox.core.oauth.DbxCredential

/** Dropbox's sign-in result, under the name the Dropbox controller calls. */
object Auth {
    fun getAuthResultFromIntent(): DbxCredential? = com.dropbox.core.android.Auth.getDbxCredential()
}
