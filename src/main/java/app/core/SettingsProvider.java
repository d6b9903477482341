/*
 * ComponentProvider extension that also returns its settings as MapBackedParams.
 */
package app.core;

public interface SettingsProvider
    extends ComponentProvider {
  MapBackedParams getSettings();
}
