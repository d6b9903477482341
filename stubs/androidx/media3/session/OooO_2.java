/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged runnable androidx/room/OooOOo_2 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package androidx.media3.session;

/** A media session (media3's MediaSession) or a controller implementation under its shrunk name. */
public class OooO_2 {
    public android.os.Handler OooO0Oo;
    public final OooOO0_2.Listener OooO0OO = new OooOO0_2.Listener();
}
