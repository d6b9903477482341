/*
 * Empty abstract base class with no members; SimpleTaskHolder extends it.
 */
package app.core;

public abstract class BaseTaskHolder {
}
