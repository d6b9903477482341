/*
 * Checked exception with no state of its own. SupplierLock holds one in a volatile static field.
 */
package app.collect;

public final class ComputeException extends Exception {
}
