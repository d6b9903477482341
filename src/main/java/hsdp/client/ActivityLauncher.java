/*
 * Hides the client's Oooo0o by calling dismiss on it, then opens the target app through an Intent
 * built by Payload.createIntent.
 */
package hsdp.client;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.hsdp.service.OooO0o0_2;

import java.util.Map;

public final class ActivityLauncher implements Runnable {
    public final OooO0o0_2 client;
    public final Activity activity;
    public final Object extraQueryParams;
    public final String targetPackageName;
    public final String referrer;

    @Override
    public final void run() {
        // The dismiss happens before the new activity is started.
        this.client.Oooo0o.dismiss();
        // extraQueryParams is stored as Object, so it is cast back to Map here.
        Intent intent = Payload.createIntent(this.targetPackageName, this.referrer, (Map) this.extraQueryParams);
        // Request code 0 is the value the launching activity sees in onActivityResult.
        this.activity.startActivityForResult(intent, 0);
    }

    public ActivityLauncher(OooO0o0_2 client, Activity activity, String targetPackageName, String referrer, Map extraQueryParams) {
        this.client = client;
        this.activity = activity;
        this.targetPackageName = targetPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
    }
}
