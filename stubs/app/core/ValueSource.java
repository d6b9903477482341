/* Stand-in for a renamed library marker interface that app/core's small listener and source interfaces extend; it declares nothing. */
package app.core;

public interface ValueSource {
}
