/*
 * Creates QUIC options builders and surface sync groups, sets a stale DNS option, and overrides
 * the picker activity's close transition with two slide animations.
 */
package app.http.builders;

import android.net.http.DnsOptions;
import android.net.http.QuicOptions;
import android.window.SurfaceSyncGroup;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity;

public final class PickerTransitionHelpers {
    public static QuicOptions.Builder newQuicOptionsBuilder() {
        return new QuicOptions.Builder();
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call creates a new group with the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setUseStaleOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder builder, int tag) {
        builder.setUseStaleOnNameNotResolved(tag);
    }

    public static void overridePickerTransition(PickerActivity pickerActivity) {
        // 1: close transition
        pickerActivity.overrideActivityTransition(1, R.anim.slide_y_0_0, R.anim.slide_y_0_1);
    }
}
