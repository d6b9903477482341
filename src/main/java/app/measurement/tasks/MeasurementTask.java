/*
 * A callback base that passes a field of the service to WrappedCallback and keeps the service
 * itself for subclasses.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzpg;

import app.iptv.parse.WrappedCallback;

public class MeasurementTask extends WrappedCallback {
    // 测量服务
    public final zzpg measurementService;

    // 构造方法
    public MeasurementTask(zzpg service) {
        // A null service throws NullPointerException here, because its field is read for the super
        // call.
        super(service.OoooO0O);
        this.measurementService = service; // 测量服务
    }
}
