/*
 * Provides a one-shot initialization guard for subclasses. The constructor increments the
 * container's Oooooo count, initialize() runs onInitialize() at most once per success, and
 * checkInitialized() rejects use before then.
 */
package app.measurement.tasks;

import app.iptv.parse.WrappedCallback;

import com.google.android.gms.measurement.internal.zzic;

public abstract class AbstractInitializable extends WrappedCallback {
    /**
     * Set only by initialize(), after onInitialize() returns false.
     */
    public boolean initialized;

    public AbstractInitializable(zzic zzic) {
        super(zzic);
        ((zzic) this.componentContainer).Oooooo++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Returning early leaves initialized false, so a later initialize() call can run
        // onInitialize() again.
        if (onInitialize()) {
            return;
        }
        ((zzic) this.componentContainer).Ooooooo.incrementAndGet();
        this.initialized = true;
    }

    // Returning true skips the counter update and leaves the instance unmarked.
    public abstract boolean onInitialize();
}
