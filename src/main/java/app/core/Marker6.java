/*
 * Empty interface that declares no methods or fields.
 */
package app.core;

public interface Marker6 {}
