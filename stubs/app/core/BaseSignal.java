/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); the binder-interface base BaseFlags and BaseOptions extend; it keeps the descriptor it is given */
package app.core;

public class BaseSignal {
    public final String descriptor;

    public BaseSignal(String descriptor) {
        this.descriptor = descriptor;
    }
}
