/* Stand-in for Google Sign-In (play-services-auth, not served): no Google account signs in here, so every account lacks
   the asked scopes and a sign-in result is a cancelled one. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** 12501: the user cancelled sign-in. */
    private static final int SIGN_IN_CANCELLED = 12501;

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return false;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
}
