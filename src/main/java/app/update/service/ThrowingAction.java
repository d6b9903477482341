/*
 * Declares one action that takes no arguments and returns no result.
 */
package app.update.service;

public interface ThrowingAction {
    void perform();
}
