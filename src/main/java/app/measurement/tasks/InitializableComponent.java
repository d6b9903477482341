/*
 * Base for components that are initialized once. The constructor increments the service's OoooOo0
 * counter, initialize runs the subclass hook and then increments OoooOoO, and checkInitialized
 * throws until that has happened.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzpg;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public InitializableComponent(zzpg measurementService) {
        super(measurementService);
        service.OoooOo0++;
    }

    public abstract void initializeInternal();

    public final void initialize() {
        if (!this.initialized) {
            initializeInternal();
            this.service.OoooOoO++;
            // The flag is set only after initializeInternal returns, so a hook that throws leaves
            // the component uninitialized and a later initialize call runs the hook again.
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
