package listener

import android.content.Intent
import android.view.View
import com.dalvevan.chromecast.ui.view.MiniPlayerView

/** Play buttons of the video, audio and web panels: play or pause the cast. */
class PlayVideoClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.togglePlayPause()
}

typealias PlayAudioClickListener = PlayVideoClickListener

typealias PlayWebClickListener = PlayVideoClickListener

/** Close buttons of the video, audio, image and web panels: stop the cast. */
class CloseVideoClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.stopPlayback()
}

typealias CloseImageClickListener = CloseVideoClickListener

typealias CloseWebClickListener = CloseVideoClickListener

/** Pull-up arrows: open the full player screen of the panel's kind (web: by class name). */
open class PullUpClickListener(private val view: MiniPlayerView, private val screen: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = view.activity ?: return
        activity.startActivity(Intent().setClassName(activity, screen))
    }
}

typealias NavigateBackListener = app.ui.handlers.VideoPlayerZoomClickListener

typealias PullUpAudioClickListener = app.ui.handlers.MusicPlayerZoomClickListener

typealias PullUpImageClickListener = app.ui.handlers.PhotoPlayerZoomClickListener

class PullUpWebClickListener(view: MiniPlayerView) :
    PullUpClickListener(view, "com.dalvevan.chromecast.ui.WebPlayActivity")
