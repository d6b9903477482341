// Stand-in for the Google Mobile Ads SDK's logger (shrunk name), called by ads/core/RequestBuilder: errors go to the log.
package dramerex;

import android.util.Log;

public final class mu0 {
    public static void a(Object message) {
        Log.d("Ads", String.valueOf(message));
    }

    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static common.Logger2 a;
}
