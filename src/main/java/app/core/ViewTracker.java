/*
 * Abstract base whose subclasses supply the start, attachView and stop hooks.
 */
package app.core;

import android.view.View;

public abstract class ViewTracker {

    public abstract void start();

    public abstract void attachView(View view);

    public abstract void stop();
}
