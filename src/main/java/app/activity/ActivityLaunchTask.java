package app.activity;

import android.app.Activity;

import androidx.lifecycle.o000oOoO_2;

import kotlin.jvm.functions.Function0;

import common.Unit;

import coroutines.DispatcherProvider;

import dispatchers.CoroutineDispatchers;
import dispatchers.LaunchDispatcher;

import launcher.CoroutineLauncher;

import scopes.ViewModelScope;

public final class ActivityLaunchTask implements Function0 {
    public final GuideViewModel manager;
    public final Activity activity;
    public final boolean flag;

    public ActivityLaunchTask(GuideViewModel guideViewModel, Activity activity, boolean z) {
        this.manager = guideViewModel;
        this.activity = activity;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        GuideViewModel viewModel = this.manager;
        // Null-checks the view model before its scope is looked up.
        viewModel.getClass();
        ViewModelScope scope = o000oOoO_2.OooO00o(viewModel);
        CoroutineDispatchers dispatcher = DispatcherProvider.dispatcher;
        // Starts GuideIntentMainActivity in the scope obtained from the view model, on
        // LaunchDispatcher.instance. Invoking this task returns Unit without waiting for it.
        CoroutineLauncher.launch(scope, LaunchDispatcher.instance, new GuideIntentMainActivity(this.activity, this.flag, viewModel, null), 2);
        return Unit.instance;
    }
}
