/*
 * Holds one public, mutable description string with no checks or locking.
 */
package app.velnotec;

public final class DescriptionHolder {

    public String description;
}
