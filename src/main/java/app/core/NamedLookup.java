/*
 * Looks up a PageLoader by a configuration name string.
 */
package app.core;

public interface NamedLookup {
    PageLoader findConfig(String configName);
}
