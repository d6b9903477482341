/*
 * A BaseTask whose executeTask forwards to one measurement method, with the provider handed to the
 * base class.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class LifecycleTask extends BaseTask {
    // 待执行任务
    public final zzlj measurement;

    // 构造方法
    public LifecycleTask(zzlj measurement, ServiceProvider serviceProvider) {
        super(serviceProvider);
        Objects.requireNonNull(measurement);
        this.measurement = measurement;
    }

    @Override
    public final void executeTask() {
        measurement.Oooo0();
    }
}
