// Stand-in for a renamed event-listener internal that ParamDispatcher implements; nothing here fires events.
package app.util;

public final class EventListeners {
    public interface Event {
        void invoke(Object obj);
    }
}
