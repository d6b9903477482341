/* Stand-in for a renamed library marker interface that app/core's ChildMarker and ExtendedObserver extend; it declares nothing. */
package app.core;

public interface Config {
}
