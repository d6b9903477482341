/*
 * Final, memberless class whose only constructor is the implicit public one.
 */
package app.http.builders;

public final class EmptyMarker {
}
