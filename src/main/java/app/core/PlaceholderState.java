/*
 * Empty final class with no state or behaviour declared.
 */
package app.core;

public final class PlaceholderState {
}
