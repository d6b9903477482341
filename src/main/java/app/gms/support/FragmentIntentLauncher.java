/*
 * Subclass of zag whose zaa launches the stored intent from a LifecycleFragment for a result with
 * request code 2; a null intent makes zaa do nothing.
 */
package app.gms.support;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.zag;

public final class FragmentIntentLauncher extends zag {
    public final Intent intent;
    public final LifecycleFragment fragment;

    public FragmentIntentLauncher(Intent intent, LifecycleFragment fragment) {
        super();
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void zaa() {
        Intent intent = this.intent;
        if (intent != null) {
            fragment.startActivityForResult(intent, 2);
        }
    }
}
