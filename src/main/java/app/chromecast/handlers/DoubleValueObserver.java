/*
 * Observer that unboxes each emitted value as a Double and does nothing further with it.
 */
package app.chromecast.handlers;

import androidx.lifecycle.Observer;

/**
 * Observer for double values
 */
public final class DoubleValueObserver implements Observer {
    
    @Override
    public final void onChanged(Object rawValue) {
        double doubleValue = (Double) rawValue;
    }
}
