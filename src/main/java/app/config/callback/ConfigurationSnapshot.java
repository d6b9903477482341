/*
 * Empty marker type for configuration data handed to ConfigurationListener callbacks.
 */
package app.config.callback;

public interface ConfigurationSnapshot {}
