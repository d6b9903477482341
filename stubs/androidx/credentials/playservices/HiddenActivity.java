/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.credentials.playservices;

public class HiddenActivity extends android.app.Activity {
    public static int Oooo0O0;
    public android.os.ResultReceiver Oooo00o;

    public void OooO00o(android.os.ResultReceiver receiver, String type, String message) { }
}
