/* Stand-in for Google Sign-In's client (play-services-auth's GoogleSignInClient, shrunk name; not served): d() is its
   sign-in intent, which opens the sign-in screen (a stand-in that answers cancelled). */
package e7;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class a_2 {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent d() {
        return new Intent(activity, SignInHubActivity.class);
    }
}
