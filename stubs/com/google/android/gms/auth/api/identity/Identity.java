/* Stand-in for Google Identity's sign-in service (play-services-auth, not served): no Google account is signed in here (only a test sets accessToken), so every authorization fails with SIGN_IN_REQUIRED. */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Identity {
    public static AuthorizationClient getAuthorizationClient(Activity activity) {
        return new AuthorizationClient();
    }

    /** The signed-in account's access token; null: none. */
    public static String accessToken;

    public static class AuthorizationClient {
        public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
            if (accessToken != null) return Tasks.forResult(new AuthorizationResult(accessToken));
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }

        /** Revoking forgets the signed-in account's access token. */
        public Task<Void> revokeAccess(RevokeAccessRequest request) {
            accessToken = null;
            return Tasks.forResult(null);
        }
    }
}
