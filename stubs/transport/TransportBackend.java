/* Stand-in for a renamed data-transport internal: the listener told of a send error. */
package transport;

public class TransportBackend {
    public interface TransportListener {
        void onError(Exception e);
    }
}
