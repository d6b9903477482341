/*
 * Handles a close click on the guide's rating prompt. It logs one event name to two analytics
 * loggers. It then either opens the guide straight away on the held activity or launches a
 * DelayedResumeCoroutine in the held scope with the lazy item keys. The result of
 * GuideViewModel.shouldShowGuide() picks the branch.
 */
package app.guide.scene;

import android.app.Activity;
import android.os.Bundle;
import app.activity.GuideViewModel;
import kotlin.Unit;
import app.eventlog.EventLogger;
import app.functions.LazyItemKeys;
import app.runner.CoroutineLauncher;
import app.scope.CoroutineScope;
import kotlin.jvm.functions.Function0;
import remote.market.analytics.AnalyticsManager;

public final class GuideCloseAction implements Function0 {

    public final GuideViewModel helper;

    public final Activity activity;

    public final CoroutineScope prefs;

    public final LazyItemKeys callback;

    public GuideCloseAction(GuideViewModel guideViewModel, Activity activity, CoroutineScope coroutineScope, LazyItemKeys lazyItemKeys) {

        this.helper = guideViewModel;
        this.activity = activity;
        this.prefs = coroutineScope;
        this.callback = lazyItemKeys;
    }

    @Override
    public final Object invoke() {

        // A single empty Bundle is shared by both logging calls, so the two loggers receive
        // identical parameters.
        Bundle bundle = new Bundle();
        AnalyticsManager.INSTANCE.logEvent("guide_rate_click_close", bundle);
        EventLogger.instance.logEvent(bundle, "guide_rate_click_close");
        GuideViewModel viewModel = this.helper;
        // The check is static and does not depend on this view model instance; when it returns
        // false the guide opens at once with true as the second argument.
        if (!GuideViewModel.shouldShowGuide()) {
            viewModel.launchGuide(this.activity, true);
        } else {
            // Otherwise the work is deferred to a coroutine, and invoke returns without waiting
            // for it.
            CoroutineLauncher.launch(this.prefs, null, new DelayedResumeCoroutine(this.callback, null), 3);
        }
        return Unit.INSTANCE;
    }
}
