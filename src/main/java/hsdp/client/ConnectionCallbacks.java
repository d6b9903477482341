/*
 * Listener pair for connection changes; HsdpServiceConnector.notifyListeners calls onDisconnected
 * on each one.
 */
package hsdp.client;

public interface ConnectionCallbacks {

    void onConnected();

    void onDisconnected();
}
