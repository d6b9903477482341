/* Stand-in for an internal of a library the app had shrunk into its code (media3's player event flags), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.listeners;

public class EventFlags {
}
