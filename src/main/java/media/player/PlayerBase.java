/*
 * Holds one public callback slot per MediaPlayerCallbacks event, read by a subclass when its
 * player fires; clearListeners nulls all seven, so later events reach no callback until new ones
 * are assigned.
 */
package media.player;

public abstract class PlayerBase implements MediaPlayerCallbacks {

    public PreparedCallback preparedCallback;
    public CompletionCallback completionCallback;
    public BufferingCallback bufferingCallback;
    public SeekCompleteCallback seekCompleteCallback;
    public ErrorCallback errorCallback;
    public VideoSizeCallback videoSizeCallback;
    public InfoCallback infoCallback;

    public boolean initialized;

    public final void clearListeners() {
        preparedCallback = null;
        bufferingCallback = null;
        completionCallback = null;
        seekCompleteCallback = null;
        videoSizeCallback = null;
        errorCallback = null;
        infoCallback = null;
    }
}
