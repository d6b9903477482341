/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged runnable androidx/room/OooOOo_2 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package androidx.media3.effect;

/** media3-effect's video frame processor: its task queue and the flush it runs. */
public class OooO0o_2 {
    public final Queue OooO00o = new Queue();

    public void OooOOO0(java.util.concurrent.CountDownLatch latch) { }

    public static class Queue {
        public void OooO0o0(OooOOOO_2.OooO00o_2 task) { }
        public void OooO0o0(kotlin.jvm.functions.Function0<?> task) { }
    }
}
