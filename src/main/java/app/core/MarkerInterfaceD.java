/*
 * Adds no methods of its own to those ValueProvider declares.
 */
package app.core;

public interface MarkerInterfaceD extends ValueProvider {}
