/*
 * Declares the accessors an implementer supplies for the Android context, a clock, and zzae, zzgu
 * and zzhz instances.
 */
package app.measurement.tasks;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;

public interface ServiceProvider {
    Context getContext();

    zzae getAppEvents();

    Clock getClock();

    zzgu getDataHelper();

    zzhz getNetworkHelper();
}
