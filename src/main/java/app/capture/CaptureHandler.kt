/*
 * Routes a two-argument call to one of four behaviours chosen by kind, with arg holding the object
 * each behaviour acts on. Kind 0 handles the media projection permission result and moves
 * MirrorCaptureManager on from PREPARING. Kind 1 handles a website shortcut click in
 * WebBrowseActivity and logs it, and kind 2 forwards a grid item click. Any other kind checks one
 * coroutine context element against the one held by a MediaControlHolder. Each branch casts
 * param1, param2 and arg to the types it expects, so a kind paired with the wrong arguments fails
 * with a cast exception.
 */
package app.capture

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.bundle.BundleFactory
import kotlin.coroutines.CoroutineContext as TaskContext
import app.core.ChromecastHelper
import app.core.DispatchRunnable4
import app.dispatch.TaskRunnable
import app.eventlog.EventLogger
import app.flow.MediaControlHolder
import kotlin.Function2
import kotlinx.coroutines.Job as CompletableJob
import app.job.JobBase
import app.job.ParentHandle
import app.scope.ScopedJob
import app.ui6.MainThread
import com.dalvevan.capture.MirrorService
import com.dalvevan.capture.NotificationChannelData
import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.requireBinding
import com.dalvevan.chromecast.ui.view.GridItemFragment
import androidx.core.content.ContextCompat
import remote.common.media.MediaItem
import remote.market.analytics.AnalyticsManager

class CaptureHandler(
    val kind: Int,
    val arg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 to 2 return Unit, and any other kind returns an Int: a count or Int.MIN_VALUE.
     */
    override operator fun invoke(param1: Any?, param2: Any?): Any? {
        when (kind) {
            0 -> {
                val data = param1 as Intent?
                val resultCode = param2 as Int
                val captureManager = MirrorCaptureManager
                // The event is dispatched with the raw result code before that code is checked, so
                // listeners hear of denials as well as grants.
                captureManager.dispatchEvent("EVENT_MEDIA_PROJECTION_PERMISSION", resultCode)
                // A denied request drops the manager back to IDLE. A grant is acted on only while
                // the state is still PREPARING and the result Intent is present; otherwise nothing
                // happens.
                if (RESULT_OK != resultCode) {
                    captureManager.setState(CaptureState.IDLE)
                } else if (CaptureState.PREPARING == captureManager.state && null != data) {
                    val params = captureManager.startParams
                    val activity = arg as FragmentActivity
                    // When isApi26OrAbove is true, the projection data travels in the Intent to
                    // MirrorService, started as a foreground service with a notification built
                    // from startParams. Otherwise the projection is obtained here and handed to
                    // the manager's handler.
                    if (captureManager.isApi26OrAbove) {
                        val intent = Intent(activity, MirrorService::class.java)
                        val buttons = params.notificationClickTargets
                        intent.putExtra(
                            "mirror_params", NotificationChannelData(
                                params.notificationIcon,
                                params.notificationTitle,
                                params.notificationContent,
                                buttons,
                                "notification_id",
                                "notification_name",
                                110
                            )
                        )
                        intent.putExtra("data", data)
                        ContextCompat.startForegroundService(activity, intent)
                    } else {
                        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        // If no projection comes back, the call returns at once, so the overlay
                        // step below is skipped too.
                        val projection = manager.getMediaProjection(resultCode, data) ?: return Unit
                        val handler = captureManager.handler
                        handler.post(TaskRunnable(7, projection))
                    }
                    // The state is read again, so if it has left PREPARING in the meantime no
                    // overlay step runs. With enableSystemAlert set, SDK 30 and newer defer the
                    // step by 2000 ms on the main thread, while older versions show ScreenPuller
                    // straight away.
                    if (CaptureState.PREPARING == captureManager.state && captureManager.startParams.enableSystemAlert) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            // The message is built but not logged.
                            val overlayMessage = "canDrawOverlays:" + Settings.canDrawOverlays(activity)
                            val runnable = DispatchRunnable4(11, activity)
                            val handler = MainThread.mainHandler
                            handler.postDelayed(runnable, 2000L)
                        } else {
                            ScreenPuller.show(activity)
                        }
                    }
                }
            }
            1 -> {
                // Shortcut click: the URL is loaded and copied into the address field, then the
                // keyboard is hidden and the web view shown in place of home.
                val view = param1 as View
                val webBrowseUrl = param2 as WebBrowseActivity.WebsiteItem
                val activity = arg as WebBrowseActivity
                val url = webBrowseUrl.url
                activity.loadUrl(url)
                val binding = (activity.requireBinding() as ActivityWebBrowseBinding)
                binding.etUrl.setText(url)
                activity.hideKeyboard()
                activity.showWebView()
                activity.refreshToolbar()
                activity.setHomeVisible(false)
                // 添加日志收集 变量名是 web_nav_url
                var navName = ""
                // The name depends only on the item's position in websites. An index outside
                // 0..9, or -1 when the item is not found, logs an empty web_nav_url.
                when (activity.websites.indexOf(webBrowseUrl)) {
                    0 -> navName = "youtube"
                    1 -> navName = "twitch"
                    2 -> navName = "Vimeo"
                    3 -> navName = "IMDB"
                    4 -> navName = "GO Movies"
                    5 -> navName = "Dailymotion"
                    6 -> navName = "NicoNico"
                    7 -> navName = "Google"
                    8 -> navName = "Yahoo"
                    9 -> navName = "tiktok"
                }
                // The same bundle and event name go to three loggers in turn.
                val bundle = BundleFactory.create(Pair("web_nav_url", navName))
                val eventName = "web_click_navigation"
                ChromecastHelper.logBundle("eventName:web_click_navigation---bundle:", "msg", bundle)
                AnalyticsManager.logEvent(eventName, bundle)
                EventLogger.instance.logEvent(bundle, eventName)
            }
            2 -> {
                val view = param1 as View
                @Suppress("UNCHECKED_CAST")
                val gridItemFragment = arg as GridItemFragment<MediaItem>
                // A null itemClickHandler makes the click a no-op.
                gridItemFragment.itemClickHandler?.invoke(param2 as MediaItem) ?: Unit
            }
            else -> {
                // param1 is a running count and param2 one context element, which is compared with
                // the MediaControlHolder context's entry under the same key.
                val count = param1 as Int
                val element = param2 as TaskContext.Element
                val key = element.key
                val collectElement = (arg as MediaControlHolder).context[key]
                // For the Job key, the emitting job is accepted only if walking up through
                // ScopedJob parents ends at the collecting job. For example, a ScopedJob whose
                // parent is the collecting job passes. A plain Job that is not the collecting job
                // stops the walk at once and fails the check with an IllegalStateException.
                if (key === CompletableJob.Key) {
                    val collectJob = collectElement as CompletableJob?
                    var emissionJob: CompletableJob? = element as CompletableJob
                    var result: CompletableJob? = null
                    // Walks up through scoped jobs to the first job that is not one.
                    while (emissionJob != null) {
                        if (emissionJob === collectJob || emissionJob !is ScopedJob) {
                            result = emissionJob
                            break
                        }
                        // Parents are reached through the parent handle field. A missing handle
                        // ends the walk with a null result, which passes only when the holder has
                        // no Job.
                        val handle = JobBase.parentHandleUpdater.get(emissionJob) as ParentHandle?
                        emissionJob = handle?.parent
                    }
                    check(result === collectJob) {
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + result + ", expected child of " + collectJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // The count grows only when the holder has a Job, so a null on both sides
                    // leaves it unchanged.
                    return if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) {
                    // Any other element that is not the very same instance as the holder's,
                    // including one the holder lacks, yields Int.MIN_VALUE; a matching element
                    // adds one.
                    return Int.MIN_VALUE
                }
                return count + 1
            }
        }
        return Unit
    }
}
