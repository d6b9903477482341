/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); a marker interface */
package app.core;

public interface DefaultOperations {
}
