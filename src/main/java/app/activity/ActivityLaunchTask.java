/*
 * Wraps a view model, an activity and a flag as a no-argument function. When invoked, it starts a
 * GuideIntentMainActivity coroutine on the main dispatcher inside the view model's scope, handing
 * that coroutine the same three values. Nothing here observes the coroutine's result.
 */
package app.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import common.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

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
        // Throws NullPointerException when no view model was given, so nothing is launched in that
        // case.
        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Starts GuideIntentMainActivity in the scope obtained from the view model, on
        // the main dispatcher. Invoking this task returns Unit without waiting for it.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (Function2) new GuideIntentMainActivity(this.activity, this.flag, viewModel, null));
        return Unit.instance;
    }
}
