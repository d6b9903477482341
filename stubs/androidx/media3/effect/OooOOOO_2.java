/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged runnable androidx/room/OooOOo_2 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package androidx.media3.effect;

public class OooOOOO_2 {
    /** A video frame processing task. */
    public interface OooO00o_2 {
        void run() throws Exception;
    }
}
