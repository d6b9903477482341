/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package relay;

/** Hands a text message to the message handler of the session that owns the relay. */
public class MessageRelay {
    public interface MessageHandler {
        void onMessage(String message);
    }

    public static class Outer {
        public MessageHandler messageHandler;
    }

    public static class Session {
        public Outer outer = new Outer();
    }

    public Session session = new Session();
}
