/*
 * Passes one event object to two measurement methods in a fixed order: first on its own, then with
 * the timestamp and flag stored at construction.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class EventRegistrationRunnable implements Runnable {
    // 事件服务对象
    public final zzjl event;
    // 时间戳
    public final long timestamp;
    // 是否为内置事件标识
    public final boolean includeDefault;
    // 数据服务
    public final zzlj measurement;

    // 构造方法
    public EventRegistrationRunnable(zzlj measurement, zzjl event, long timestamp, boolean includeDefault) {
        this.event = event;
        this.timestamp = timestamp;
        this.includeDefault = includeDefault;
        Objects.requireNonNull(measurement);
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        zzjl event = this.event;
        zzlj measurement = this.measurement;
        // This call comes before the one with the timestamp; swapping them changes the order in
        // which the measurement object sees the event.
        measurement.Oooo0O0(event);
        measurement.OooOoO0(event, timestamp, includeDefault);
    }
}
