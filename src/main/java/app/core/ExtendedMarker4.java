/*
 * Member-less subinterface of ImmutableIntList, adding a distinct type without new methods.
 */
package app.core;

public interface ExtendedMarker4 extends ImmutableIntList {
}
