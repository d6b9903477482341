/* Stand-in for an internal of a library the app had shrunk into its code (media3 session's legacy MediaSessionManager), named by a branch of the merged runnable androidx/room/OooOOo_2 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package androidx.media3.session.legacy;

public class OooOo0o_2 {
    /** A remote controller's identity: package, pid and uid. */
    public static class OooO0o0_2 {
        public OooO0o0_2(String packageName, int pid, int uid) { }
    }
}
