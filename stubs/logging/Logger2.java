/* Stand-in for the Connect SDK's logger as SamsungPairingCrypto names it: debug lines go to logcat. */
package logging;

public final class Logger2 {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
