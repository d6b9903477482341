/* Stand-in for the Dropbox Android SDK's sign-in helper (dropbox-android-sdk, not served): no Dropbox account signs in
   here, so there is no credential. */
package com.dropbox.core.android;

import com.dropbox.core.oauth.DbxCredential;

public class Auth {
    public static DbxCredential getDbxCredential() {
        return null;
    }
}
