// Stand-in for a renamed event-queue internal that ParamDispatcher implements; nothing here queues events.
package app.events;

public final class EventQueue {
    public interface Event {
        void invoke(Object obj);
    }
}
