package app.config.callback;

/**
 * Interface that listens to configurations data based off of what event occured.
 */
public interface ConfigurationListener {

    /**
     * Notifies the listener that configuration data has been fetched, and is modified from the
     * previous fetch.
     * @param fetchedData The fetched configuration data
     */
    void onConfigurationModified(ConfigurationSnapshot fetchedData);

    /**
     * Notifies the listener that configuration data has been fetched, but is unmodified from the
     * previous fetch.
     * @param configurationData The fetched configuration data
     */
    void onConfigurationUnmodified(ConfigurationSnapshot configurationData);

    /**
     * Notifies that an exception has taken place when fetching the configuration data,
     * @param e The exception that took place during the operation.
     */
    void onFailure(Exception e);

    /**
     * Notifies that the fetch request was throttled.
     * @param remainingTimeMillis The number of milliseconds remaining before the request may be
     *                            made.
     */
    void onThrottle(long remainingTimeMillis);
}
