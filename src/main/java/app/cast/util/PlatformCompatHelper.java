/*
 * Static wrappers around single platform calls on web settings, audio focus builders, media
 * players and symbolic links.
 */
package app.cast.util;

public final class PlatformCompatHelper {

    public static void disableSafeBrowsing(
            android.webkit.WebSettings settings
    ) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static android.media.AudioFocusRequest.Builder enableWillPauseWhenDucked(
            android.media.AudioFocusRequest.Builder builder
    ) {
        return builder.setWillPauseWhenDucked(true);
    }

    public static void seekTo(
            android.media.MediaPlayer player,
            long timeUs
    ) {
        // Input is in microseconds and is divided by 1000 for the millisecond API, so 2,500,000
        // becomes 2500 and 1999 truncates to 1; SEEK_CLOSEST targets the nearest frame, not only a
        // sync frame.
        player.seekTo(timeUs / 1000L, android.media.MediaPlayer.SEEK_CLOSEST);
    }

    public static void createSymbolicLink(
            java.nio.file.Path link,
            java.nio.file.Path target,
            java.nio.file.attribute.FileAttribute<?>[] attrs
    ) throws java.io.IOException {
        // IOExceptions from Files, such as one for an already existing link path, propagate to the
        // caller.
        java.nio.file.Files.createSymbolicLink(link, target, attrs);
    }

}
