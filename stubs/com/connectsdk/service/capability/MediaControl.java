// Stand-in for Connect SDK's MediaControl (the SDK is not served): transport control of what a
// renderer plays.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    enum PlayStateStatus { Unknown, Idle, Playing, Paused, Buffering, Finished }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    interface DurationListener extends ResponseListener<Long> {
    }

    interface PositionListener extends ResponseListener<Long> {
    }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    /** Seeks to a position in milliseconds. */
    void seek(long position, ResponseListener<Object> listener);

    /** Reports the duration in milliseconds. */
    void getDuration(DurationListener listener);

    /** Reports the position in milliseconds. */
    void getPosition(PositionListener listener);

    /** Reports each change of the play state until unsubscribed. */
    void subscribePlayState(PlayStateListener listener);

    void unsubscribePlayState(PlayStateListener listener);
}
