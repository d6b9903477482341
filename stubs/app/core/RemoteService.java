/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); a marker interface */
package app.core;

public interface RemoteService {
    default void sendData(dramerex.gg0 request, dramerex.yj3 callback) {
    }
}
