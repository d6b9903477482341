package app.cast.callbacks;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

/**
 * Immutable class that give current notification state
 */
public final class NotificationState {
    /**
     * If the media is playing
     */
    public final boolean playing;
    /**
     * Type of the played stream
     */
    public final int playbackType;
    /**
     * Notification title
     */
    @Nullable
    public final String title;
    /**
     * Formatted into the notification subtext; unlike the title it is not marked nullable.
     */
    public final String deviceName;
    /**
     * When null, the media style of the notification gets no session token.
     */
    @Nullable
    public final MediaSessionCompat.Token sessionToken;
    /**
     * If there is a next item available
     */
    public final boolean canSkipNext;
    /**
     * If there is a previous item
     */
    public final boolean canSkipPrevious;

    /**
     * Create a new Notification from the actual data
     */
    public NotificationState(final boolean playing, final int playbackType, final @Nullable String title, final String deviceName, final @Nullable MediaSessionCompat.Token sessionToken, final boolean canSkipNext, final boolean canSkipPrevious) {
        this.playing = playing;
        this.playbackType = playbackType;
        this.title = title;
        this.deviceName = deviceName;
        this.sessionToken = sessionToken;
        this.canSkipNext = canSkipNext;
        this.canSkipPrevious = canSkipPrevious;
    }
}
