/*
 * Marker interface that adds no members to Config.
 */
package app.core;

public interface ChildMarker extends Config {
}
