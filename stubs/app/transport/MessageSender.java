/* Stand-in for an internal of a library the app had shrunk into its code (data-transport's scheduler), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.transport;

import app.model.PersistedEvent;

public class MessageSender {
    public EventStore eventQueue;

    public interface EventStore {
        Object persist(PersistedEvent event);
    }
}
