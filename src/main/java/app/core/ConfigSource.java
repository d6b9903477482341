/*
 * Adds no members of its own beyond those inherited from ValueSource.
 */
package app.core;

public interface ConfigSource extends ValueSource {
}
