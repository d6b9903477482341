/* Stand-in for an internal of a library the app had shrunk into its code (media3), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package player;

public class EventDispatcher {
    public static class Sink {
        public void OooO0Oo(Exception error) {}
    }

    public static class Owner {
        public final Sink OooOOo0 = new Sink();
    }

    public static class Listener {
        public final Owner this$0 = new Owner();
    }

    public final Listener listener = new Listener();
}
