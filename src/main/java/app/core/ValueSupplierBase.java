/*
 * Extends ValueSupplier2 without adding methods, serving only as another name for that type.
 */
package app.core;

public interface ValueSupplierBase
    extends ValueSupplier2 {}
