package app.core;

import app.requests.RequestMessage;

/**
 * A listener callback that receives a result message.
 */
public interface ResultCallback2 {

    /**
     * Invoked with the result message.
     *
     * @param message the message.
     */
    void onResult(RequestMessage message);
}
