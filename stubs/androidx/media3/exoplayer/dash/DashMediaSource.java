/* Stand-in for media3's DashMediaSource (media3-exoplayer-dash is not on the class path), named with a shrunk member by a branch of app/core/DispatchRunnable4 that no job uses; it does nothing. */
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public void OooOoOO() {}

    public void OooOoO0(boolean scheduleRefresh) { }
}
