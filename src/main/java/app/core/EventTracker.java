/*
 * Receives parameter maps to track as events, track against a view, or report.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface EventTracker {
    void trackEvent(HashMap params);

    void trackViewEvent(HashMap params, Context context, View view);

    void reportEvent(HashMap params);
}
