/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.media3.session;

public class OooO0o0_2 {
    public void Oooo00o(Object token, int sequence) throws android.os.RemoteException { }
    public void o000O0O0(Object token, int sequence, @androidx.annotation.Nullable Object extras) throws android.os.RemoteException { }
    public void o000o0o(Object token, int sequence) throws android.os.RemoteException { }
    public void oo00o(Object token, int sequence, android.os.Bundle result, android.os.Bundle extras) throws android.os.RemoteException { }
    public void o00o0O(Object token, int sequence, android.os.IBinder results, boolean success) throws android.os.RemoteException { }
}
