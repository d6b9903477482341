package listener

import android.content.Intent
import android.view.View
import com.dalvevan.chromecast.ui.view.MiniPlayerView

/** Play buttons of the video, audio and web panels: play or pause the cast. */
class PlayVideoClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.togglePlayPause()
}

class PlayAudioClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.togglePlayPause()
}

class PlayWebClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.togglePlayPause()
}

/** Close buttons of the video, audio, image and web panels: stop the cast. */
class CloseVideoClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.stopPlayback()
}

class CloseImageClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.stopPlayback()
}

class CloseWebClickListener(private val view: MiniPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) = view.stopPlayback()
}

/** Pull-up arrows: open the full player screen of the panel's kind, by class name. */
open class PullUpClickListener(private val view: MiniPlayerView, private val screen: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = view.activity ?: return
        activity.startActivity(Intent().setClassName(activity, screen))
    }
}

class NavigateBackListener(view: MiniPlayerView) :
    PullUpClickListener(view, "com.dalvevan.chromecast.ui.VideoAudioPlayActivity")

class PullUpAudioClickListener(view: MiniPlayerView) :
    PullUpClickListener(view, "com.dalvevan.chromecast.ui.VideoAudioPlayActivity")

class PullUpImageClickListener(view: MiniPlayerView) :
    PullUpClickListener(view, "com.dalvevan.chromecast.ui.ImagePlayActivity")

class PullUpWebClickListener(view: MiniPlayerView) :
    PullUpClickListener(view, "com.dalvevan.chromecast.ui.WebPlayActivity")
