/*
 * Holds a static int constant fixed at zero, which the parceling code reads.
 */
package app.update.service;

public final class ParcelDefaults {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        ParcelDefaults.class.getClassLoader();
    }
}
