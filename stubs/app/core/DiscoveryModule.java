// Stand-in for a renamed Firebase components internal (component container and factory) that
// ParamDispatcher implements; no job builds components through it.
package app.core;

public final class DiscoveryModule {
    public interface ComponentContainer {}

    public interface ComponentProvider {
        Object create(ComponentContainer componentContainer);
    }
}
