/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.media3.session;

public class OooOO0O_2 {
    public static class OooO0OO_2 {
        public State OooO00o;
    }

    public static class State {
        public Object OooOOO0;
        public Object OooOO0;
        public Object OooOO0O;

        public Object OooOOOO() { return null; }
    }
}
