/*
 * Holds a shared static AppContextHolder built with argument 2 at class initialization.
 */
package app.core;

public abstract class ComparatorHolder {
    public static final AppContextHolder TRANSITION_ORDER = new AppContextHolder(2);
}
