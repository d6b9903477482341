/*
 * Single-method interface with a no-argument start call that returns nothing.
 */
package app.core;

public interface Starter {
    void start();
}
