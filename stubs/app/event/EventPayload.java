/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); it holds nothing */
package app.event;

public class EventPayload {
}
