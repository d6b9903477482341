/* Stand-in for an internal of a library the app had shrunk into its code (data-transport's synchronization guard), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.sync;

public final class SyncGuard {
    public interface BackgroundListener {
        Object execute();
    }
}
