/*
 * Subclass of zag whose zaa launches the stored intent from a GoogleApiActivity for a result with
 * request code 2. A null intent makes zaa do nothing, so no activity is started.
 */
package app.gms.support;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zag;

public final class ActivityIntentLauncher extends zag {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public ActivityIntentLauncher(Intent intent, GoogleApiActivity activity) {
        super();
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void zaa() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
