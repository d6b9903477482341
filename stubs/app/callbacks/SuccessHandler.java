/* Stand-in for an internal of a library the app had shrunk into its code (a task's success callback), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.callbacks;

public interface SuccessHandler {
    void invoke(Object result);
}
