/* Stand-in for Google Sign-In's account (play-services-auth, not served): none is ever signed in. */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    public Account getAccount() {
        return null;
    }
}
