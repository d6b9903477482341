/*
 * Contract with a single no-argument dispose method for implementers to define.
 */
package app.core;

public interface Disposable {
    void dispose();
}
