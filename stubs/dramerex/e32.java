/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/EventRunnable that no job uses; it lets the program compile and does nothing. */
package dramerex;

import android.net.ConnectivityManager;

public class e32 extends ConnectivityManager.NetworkCallback {
    public e32(f32 monitor) { }
}
