/*
 * Gets an object from the dynamite service and calls two setup methods on it. It then builds
 * metadata with a false argument and passes a new UserPropertiesQueryTask to another of that
 * object's methods. The task carries the app id, origin, metadata, flag and callback.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

public final class UserPropertiesFetcher implements Runnable {
    // 回调服务
    public final zzcs callback;
    // 应用主体标识
    public final String appId;
    // 来源
    public final String origin;
    // 是否为系统内置 app
    public final boolean includeInternal;
    // 测量分析
    public final AppMeasurementDynamiteService service;

    // 构造函数
    public UserPropertiesFetcher(AppMeasurementDynamiteService service, zzcs callback, String appId, String origin, boolean includeInternal) {
        this.callback = callback;
        this.appId = appId;
        this.origin = origin;
        this.includeInternal = includeInternal;
        // A null service is not rejected here; it fails with NullPointerException only when run()
        // reads its field.
        this.service = service;
    }

    @Override
    public final void run() {
        zznl appMeasurement = this.service.Oooo00o.OooOOOO();
        appMeasurement.OooO();
        appMeasurement.OooOO0();
        // The metadata is built after both setup calls and before the task exists, so the task
        // carries it as of this point.
        zzr metadata = appMeasurement.OooOoO0(false);
        boolean includeInternal = this.includeInternal;
        zzcs callback = this.callback;
        String appId = this.appId;
        String origin = this.origin;
        // The callback is not invoked here; the query task receives it.
        appMeasurement.OooOo0o(new UserPropertiesQueryTask(appMeasurement, appId, origin, metadata, includeInternal, callback));
    }
}
