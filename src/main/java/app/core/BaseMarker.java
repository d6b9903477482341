/*
 * Empty abstract class declaring no members, usable only through subclasses.
 */
package app.core;

public abstract class BaseMarker {
}
