/*
 * A BaseTask whose executeTask forwards to a single method on the held measurement object; the
 * provider goes to the base class.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class DeferredLifecycleTask extends BaseTask {
    // 待执行任务
    public final zzlj measurement;

    // 构造方法
    public DeferredLifecycleTask(zzlj measurement, ServiceProvider serviceProvider) {
        // super must run first, so a null measurement throws only after base construction.
        super(serviceProvider);
        Objects.requireNonNull(measurement);
        this.measurement = measurement;
    }

    @Override
    public final void executeTask() {
        measurement.OooOOOO();
    }
}
