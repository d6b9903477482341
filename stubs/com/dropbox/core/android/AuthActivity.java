/* Stand-in for the Dropbox Android SDK's sign-in screen (dropbox-android-sdk, not served; shrunk names: I is the result
   intent, e sets the sign-in's parameters): no Dropbox account signs in here, so the screen closes at once and leaves
   no result. */
package com.dropbox.core.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AuthActivity extends Activity {
    /** The last sign-in's result; null: none. */
    public static Intent I;

    private static String appKey;
    private static String scope;

    public static void e(String appKey, String desiredUid, String[] alreadyAuthedUids, String sessionId, String webHost,
            String apiType, int tokenAccessType, Object requestConfig, Object host, String scope,
            int includeGrantedScopes) {
        AuthActivity.appKey = appKey;
        AuthActivity.scope = scope;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I = null;
        finish();
    }
}
