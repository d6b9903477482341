/*
 * Empty final class that declares no fields or methods.
 */
package coil3.core;

public final class R$id {
}
