package dbxauth

import com.dropbox.core.oauth.DbxCredential

/** The Dropbox SDK's credential under the name the Dropbox controller uses. */
typealias Credential = DbxCredential

fun DbxCredential.isExpiring(): Boolean = aboutToExpire()
