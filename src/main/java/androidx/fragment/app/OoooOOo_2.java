/*
 * Declares an interface with no members, adding a type but no behavior.
 */
package androidx.fragment.app;

public interface OoooOOo_2 {
}
