package app.result.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system screen that grants the permission given as input; the one asked for here,
 * SYSTEM_ALERT_WINDOW (draw over other apps), is granted only on that screen. The result is the
 * screen's result code.
 */
public final class ResultContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode;
    }
}
