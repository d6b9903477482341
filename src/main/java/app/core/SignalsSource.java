/*
 * Interface that adds no members to ComponentProvider.
 */
package app.core;

public interface SignalsSource extends ComponentProvider {
}
