/*
 * Stores a new default data-collection setting on the measurement implementation and compares it
 * with the current state. It logs when the default already had that value, logs a mismatch message
 * when the check after the update holds, and then always calls a follow-up method on the
 * measurement object.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class DataCollectionStateUpdater implements Runnable {
    // 是否允许
    public final boolean enabled;
    // 数据服务
    public final zzlj measurement;

    // 构造函数
    public DataCollectionStateUpdater(zzlj measurement, boolean enabled) {
        this.enabled = enabled;
        Objects.requireNonNull(measurement);
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        zzlj measurement = this.measurement;
        zzic measurementImpl = (zzic) measurement.Oooo0;

        // The actual state is read before the default is overwritten, so it can be compared with a
        // second reading afterwards.
        boolean isDataCollectionEnabled = measurementImpl.OooO0o(); // 是否允许数据收集
        // A null stored default counts as false, so on a first run enabled=false logs "already
        // set" and enabled=true does not.
        boolean isDataCollectionEnabledDefault = (boolean) ((measurementImpl.OooooOo != null) && (measurementImpl.OooooOo.booleanValue())); // 默认是否允许

        boolean isToDisableEnabled = this.enabled; // 新的默认状态
        // Assigning the primitive autoboxes it, so the stored default is non-null after this line.
        measurementImpl.OooooOo = isToDisableEnabled; // 设置默认状态
        if (isDataCollectionEnabledDefault == isToDisableEnabled) { // 如果默认状态未变，则打印日志
            zzgu logger = measurementImpl.Oooo0o;
            zzic.OooOO0o(logger);
            logger.o000oOoO.OooO0O0("Default data collection state already set to", Boolean.valueOf(isToDisableEnabled));
        }

        if ((measurementImpl.OooO0o()) == isDataCollectionEnabled || measurementImpl.OooO0o() != (boolean) ((measurementImpl.OooooOo != null) && (measurementImpl.OooooOo.booleanValue()))) {
            zzgu logger = measurementImpl.Oooo0o;
            zzic.OooOO0o(logger);
            logger.OoooO0O.OooO0OO(this.enabled, isDataCollectionEnabled, "Default data collection is different than actual status");
        }

        // This is reached whether or not either message was logged.
        measurement.OooOoo0();
    }
}
