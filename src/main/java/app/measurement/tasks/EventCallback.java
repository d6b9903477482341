/*
 * Receives one event as its origin, name and parameter Bundle.
 */
package app.measurement.tasks;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String origin, String name, Bundle params);
}
