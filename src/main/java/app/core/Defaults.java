/*
 * Holds one shared AdHelpers instance built with argument 3 when the class initializes.
 */
package app.core;

public abstract class Defaults {
    public static final AdHelpers DEFAULT = new AdHelpers(3);
}
