/*
 * Final class with no members; only the implicit no-argument constructor exists.
 */
package app.http.builders;

public final class EmptyHolder {
}
