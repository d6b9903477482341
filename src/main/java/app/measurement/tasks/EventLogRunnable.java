/*
 * Captures every argument of an event-logging call when built and passes them to one method on the
 * measurement object when run. The call therefore takes place on whichever thread runs it.
 */
package app.measurement.tasks;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class EventLogRunnable implements Runnable {
    // 应用主体标识
    public final String appId;
    // 事件名
    public final String eventName;
    // 时间戳
    public final long previousTimestamp;
    // 时间戳
    public final long timestamp;
    // 事件参数包
    public final Bundle params;
    /**
     * Only passed through unchanged; this class reads it nowhere else.
     */
    public final boolean isAppForeground;
    // 是否为广告
    public final boolean logAsAd;
    // 是否为系统内置事件
    public final boolean isDefaultEvent;
    // 数据服务
    public final zzlj measurement;

    // 构造函数
    public EventLogRunnable(zzlj measurement, String appId, String eventName, long previousTimestamp, long timestamp, Bundle params, boolean isAppForeground, boolean logAsAd, boolean isDefaultEvent) {
        this.appId = appId;
        this.eventName = eventName;
        this.previousTimestamp = previousTimestamp;
        this.timestamp = timestamp;
        // The Bundle reference is kept as given, so changes the caller makes before run() appear
        // in the logged parameters.
        this.params = params;
        this.isAppForeground = isAppForeground;
        this.logAsAd = logAsAd;
        this.isDefaultEvent = isDefaultEvent;
        // A null measurement throws NullPointerException here, after the other fields are set, so
        // no task is built.
        Objects.requireNonNull(measurement);
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        zzlj measurement = this.measurement;
        String appId = this.appId;
        String eventName = this.eventName;
        long timestamp = this.timestamp;
        long previousTimestamp = this.previousTimestamp;
        android.os.Bundle params = this.params;
        boolean isAppForeground = this.isAppForeground;
        boolean logAsAd = this.logAsAd;
        boolean isDefaultEvent = this.isDefaultEvent;
        // Arguments are passed in constructor order, with previousTimestamp before timestamp.
        measurement.OooOOo(appId, eventName, previousTimestamp, timestamp, params, isAppForeground, logAsAd, isDefaultEvent);
    }
}
