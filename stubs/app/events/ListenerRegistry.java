/* Stand-in for an internal of a library the app had shrunk into its code (media3's listener-set event), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.events;

public final class ListenerRegistry {
    public interface Event {
        void invoke(Object listener);
    }
}
