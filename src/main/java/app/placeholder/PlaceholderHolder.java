/*
 * Empty final class declaring no fields, methods or constructors.
 */
package app.placeholder;

public final class PlaceholderHolder {
}
