/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.media3.session;

public class OooOOoo_2 {
    public Session OooO0oO;
    public State OooOO0O = new State();

    public static class State {
        public void OooO0O0(Object playbackState) { }
    }

    public static class Session {
        public Controls OooOOoo;
    }

    public static class Controls {
        public void OooooOo() { }
        public void OooO0Oo() { }
        public void OooOo0o() { }
    }

    public interface OooO0oO_2 {
        void OooO0OO(OooOOo0_2.OooO0Oo_2 info);
    }
}
