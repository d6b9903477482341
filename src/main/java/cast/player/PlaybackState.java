/*
 * Mutable holder for one cast session's state, typed by the session info it carries (S). The info
 * and the continuous flag are fixed at construction, while status, volume, position, duration,
 * item and session id change through their setters. getEntry and getMediaItem read the same field,
 * so setting the item changes what both return.
 */
package cast.player;

import remote.common.media.MediaItem;

/**
 * What one cast session is doing: its session info, play status, position and duration (ms),
 * volume (0..1) and the item it plays.
 */
public class PlaybackState<S> {

    public enum Status { IDLE, LOADING, TRANSCODING, BUFFERING, PLAYING, PAUSE, UNKNOWN }

    /**
     * Final and without a setter, so the info a state was built with stays with it for its whole
     * life.
     */
    private final S info;
    private Status state;
    private double volume;
    private boolean continuous;
    private long position;
    private long duration;
    private MediaItem mediaItem;
    private String sessionId;

    /**
     * Position and duration start at 0, and the item and session id start at null, until their
     * setters run. Readers see those defaults before the first update.
     */
    public PlaybackState(S info, Status state, double volume, boolean continuous) {
        this.info = info;
        this.state = state;
        this.volume = volume;
        this.continuous = continuous;
    }

    public S getInfo() {
        return info;
    }

    public Status getState() {
        return state;
    }

    public void setState(Status state) {
        this.state = state;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public boolean getContinuous() {
        return continuous;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /** The item played, under the name the player's seek bar reads. */
    public MediaItem getEntry() {
        return mediaItem;
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
