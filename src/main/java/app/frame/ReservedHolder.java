/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.frame;

public final class ReservedHolder {}
