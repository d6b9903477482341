package app.core;

/**
 * Subinterface of ValueResolver2 that declares no members of its own.
 */
public interface NamedResolver extends ValueResolver2 {
}
