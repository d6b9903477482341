/*
 * Declares nothing: a final class with just the default constructor.
 */
package app.http.builders;

public final class EmptyStub {
}
