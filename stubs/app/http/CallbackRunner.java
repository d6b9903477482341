/* Stand-in for an internal of a library the app had shrunk into its code (Cronet's callback runner), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.http;

public final class CallbackRunner {
    public interface Task {
        Object run();
    }
}
