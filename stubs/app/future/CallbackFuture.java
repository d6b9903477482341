/* Stand-in for an internal of a library the app had shrunk into its code (AndroidX concurrent-futures' callback-to-future adapter), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.future;

public final class CallbackFuture {
    public interface Handle {
        void complete(Object value);
    }

    public interface Producer {
        Object start(Handle handle);
    }
}
