/*
 * Empty interface declaring no methods, usable only as a type.
 */
package app.core;

public interface Tagged2 {
}
