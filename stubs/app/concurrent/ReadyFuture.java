/* Stand-in for an internal of a library the app had shrunk into its code (Guava's immediate future), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.concurrent;

public class ReadyFuture {
    public static final ReadyFuture EMPTY = new ReadyFuture();
}
