/*
 * Reporter contract: expose an event name, report named JSON payloads, and flush.
 */
package app.core;

import org.json.JSONObject;

public interface EventReporter {
    String getEventName();
    void report(String name, JSONObject data);
    void flush();
}
