/* Stand-in for a renamed ad-SDK internal that ComponentProvider supplies; it does nothing of its own. */
package app.core;

public interface Connection {
}
