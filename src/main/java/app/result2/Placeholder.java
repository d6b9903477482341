/*
 * Empty final class declaring no fields, methods or constructors.
 */
package app.result2;

public final class Placeholder {
}
