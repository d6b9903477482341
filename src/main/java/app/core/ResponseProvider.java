/*
 * Single-method contract exposing a Responder through getResponder.
 */
package app.core;

public interface ResponseProvider {
    Responder getResponder();
}
