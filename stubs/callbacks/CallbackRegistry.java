/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package callbacks;

public class CallbackRegistry {
    public interface Handler {
        void handleCallback(Entry entry, CallbackRegistry registry);
    }

    public static class Entry {
        public void complete() {
        }
    }
}
