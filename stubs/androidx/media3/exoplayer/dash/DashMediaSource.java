/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/EventRunnable that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public void OooOoO0(boolean scheduleRefresh) { }
}
