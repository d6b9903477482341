/*
 * Holds one shared NoneValue instance, created when the class loads.
 */
package app.collect;

public final class NoneHolder {
    public static final NoneValue NONE = new NoneValue();
}
