/*
 * Empty marker interface that adds no members to ValueResolver2.
 */
package app.core;

public interface AdSignalMarker extends ValueResolver2 {
}
