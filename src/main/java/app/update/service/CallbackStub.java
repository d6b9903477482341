/*
 * Abstract callback receiver that joins CallbackBinder's dispatch with the UpdateCallback methods
 * its subclasses implement.
 */
package app.update.service;

public abstract class CallbackStub extends CallbackBinder implements UpdateCallback {
}
