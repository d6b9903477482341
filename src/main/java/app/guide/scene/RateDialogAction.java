/*
 * Each invocation launches an InterstitialAdCoroutine in the stored coroutine scope and returns
 * Unit. The coroutine gets the show flag, lazy item keys, view model, activity and integer code
 * that were captured at construction.
 */
package app.guide.scene;

import android.app.Activity;
import app.activity.GuideViewModel;
import kotlin.Unit;
import app.functions.LazyItemKeys;
import app.runner.CoroutineLauncher;
import app.scope.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class RateDialogAction implements Function0 {

    public final CoroutineScope prefs;

    public final boolean shouldShow;

    public final LazyItemKeys callback;

    public final GuideViewModel helper;

    public final Activity activity;

    public final int requestCode;

    public RateDialogAction(CoroutineScope coroutineScope, boolean z, LazyItemKeys lazyItemKeys, GuideViewModel guideViewModel, Activity activity, int i) {

        this.prefs = coroutineScope;
        this.shouldShow = z;
        this.callback = lazyItemKeys;
        this.helper = guideViewModel;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public final Object invoke() {

        // Null is passed both as the launcher's second argument and as the coroutine's last
        // constructor argument; invoke returns without waiting for the coroutine.
        CoroutineLauncher.launch(this.prefs, null, new InterstitialAdCoroutine(this.shouldShow, this.callback, this.helper, this.activity, this.requestCode, null), 3);
        return Unit.INSTANCE;
    }
}
