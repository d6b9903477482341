/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer;

public class OooO0o0_2 {
    public Object OooO0o;
    public boolean OoooOoo;
    public Events OooOO0o = new Events();
    public Analytics OooOOo = new Analytics();

    public static class Analytics {
        public void OooO0Oo(Exception error) { }
        public void OooO0O0(String message) { }
        public void OooOoo0(Object job) { }
        public void OooO0OO(Object stats) { }
    }

    public static class OooO0O0_2 {
        public OooO0o0_2 this$0;
    }

    public static class Events {
        public void OooO0o(int event, Object payload) { }
    }
}
