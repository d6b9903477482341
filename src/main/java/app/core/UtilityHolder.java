/*
 * Final class with no members; it can be instantiated but carries no behavior.
 */
package app.core;

public final class UtilityHolder {
}
