/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

public class th3 {
    public static class State {
        public boolean m = true;
    }

    private final State state = new State();

    public State e() {
        return state;
    }

    public void a(Throwable error) {
    }
}
