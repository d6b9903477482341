package app.core;

/**
 * Subinterface of RequestSigner that declares no members of its own.
 */
public interface ExtendedSigner extends RequestSigner {
}
