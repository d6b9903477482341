/* Stand-in for an internal of a library the app had shrunk into its code (media3's player listener), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.playback;

public final class MediaSessionInfo {
    public interface Listener {
        void onMediaItemTransition(Object mediaItem, int reason);
    }
}
