/* Stand-in for Google Sign-In's client (play-services-auth's GoogleSignInClient, shrunk name; not served): d() is its
   sign-in intent, addressed to Google Play services' sign-in screen. */
package e7;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent d() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }
}
