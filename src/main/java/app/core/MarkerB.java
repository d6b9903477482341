/*
 * Interface without members, used only as a type to implement.
 */
package app.core;

public interface MarkerB {
}
