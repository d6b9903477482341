/* Stand-in for Google Sign-In's account storage (play-services-auth's Storage, shrunk name; not served): b is the
   signed-in account, none here. */
package f7;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class i_2 {
    private static i_2 instance;

    public GoogleSignInAccount b;

    public static synchronized i_2 a(Context context) {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }
}
