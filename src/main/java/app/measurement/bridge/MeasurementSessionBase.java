/*
 * Abstract zzlk base whose two constructors do nothing.
 */
package app.measurement.bridge;

import com.google.android.gms.measurement.internal.zzlk;

public abstract class MeasurementSessionBase implements zzlk {
    public MeasurementSessionBase() {
    }

    /**
     * The int argument is ignored.
     */
    public MeasurementSessionBase(int v) {
        this();
    }

}
