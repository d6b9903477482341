/*
 * Final, empty concrete subclass of BaseTaskHolder that adds no members.
 */
package app.core;

public final class SimpleTaskHolder extends BaseTaskHolder {
}
