package app.activity

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Leaves the guide for the main screen (GuideViewModel.leaveGuide), launched by ActivityLaunchTask. */
class GuideIntentMainActivity(
    private val activity: Activity?,
    private val fromGuide: Boolean,
    private val viewModel: GuideViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.leaveGuide(activity, fromGuide)
}
