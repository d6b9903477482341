/*
 * Queries the measurement store when the callable runs. It first calls a setup method on the
 * service, then passes the app id, event name and origin to the store and returns the result as an
 * untyped Object.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
    // 事件名
    public final String eventName;
    // 来源
    public final String origin;
    // 应用主体标识
    public final String appId;
    // 数据库服务
    public final zzjd measurementRef;

    // 构造函数
    public DatabaseQueryCallable(zzjd measurementRef, String appId, String eventName, String origin) {
        this.appId = appId;
        this.eventName = eventName;
        this.origin = origin;
        Objects.requireNonNull(measurementRef);
        this.measurementRef = measurementRef; // 数据库服务

    }

    // 查询方法
    @Override
    public final Object call() throws Exception {
        zzjd measurementRef = this.measurementRef;
        // The setup call runs before the store is read; the store is then taken from the same
        // service object.
        measurementRef.Oooo00o.o000oOoO();
        MeasurementStore measurementStore = measurementRef.Oooo00o.Oooo0O0;
        // The store reference goes through the service's static helper before it is queried.
        zzpg.OoooO(measurementStore);
        String origin = this.origin;
        return measurementStore.Oooooo(appId, eventName, origin);
    }

}
