/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/ActionRunnable that no job uses; it does nothing. */
package legacyrenderer;

public class LegacyRendererEventDispatcher {
    public com.google.android.exoplayer2.OooOO0_2.OooO0O0_2 listener;
}
