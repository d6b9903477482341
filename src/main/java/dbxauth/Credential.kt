package dbxauth

import com.dropbox.core.oauth.DbxCredential

fun DbxCredential.isExpiring(): Boolean = aboutToExpire()
