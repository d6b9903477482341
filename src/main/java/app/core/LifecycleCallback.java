/*
 * Callback for state changes; onReset defaults to doing nothing.
 */
package app.core;

import android.content.Context;

public interface LifecycleCallback {

    void onStateChanged(Context context, boolean changed, boolean newState);

    default void onReset() {}
}
