/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

public class OooOo_2 {
    public static void OooO0o(mediacommon.Player player, OooOOo0_2.OooO0o0_2 controller) {
    }
    public static boolean OooO00o(Object item, Object current) { return false; }
}
