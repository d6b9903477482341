/* Stand-in for a shrunk ad-SDK default-value provider that app/core/AdResponseMapper keeps in a field nothing reads; it does nothing. */
package app.core;

public class DefaultProvider {
}
