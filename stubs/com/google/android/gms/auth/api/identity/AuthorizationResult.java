/* Stand-in for Google Identity's authorization result (play-services-auth, not served): no Google account authorizes
   here but a test's, so it carries that account's access token (Oooo0, shrunk) and no consent screen to show. */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class AuthorizationResult {
    public final String Oooo0;

    public AuthorizationResult(String accessToken) {
        Oooo0 = accessToken;
    }

    /** The result's Google account; none signs in here. */
    public com.google.android.gms.auth.api.signin.GoogleSignInAccount toGoogleSignInAccount() {
        return null;
    }

    public PendingIntent getPendingIntent() {
        return null;
    }
}
