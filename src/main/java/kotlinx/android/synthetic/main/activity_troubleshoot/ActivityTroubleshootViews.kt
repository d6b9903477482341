package kotlinx.android.synthetic.main.activity_troubleshoot

import android.app.Activity
import android.webkit.WebView

import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.TitleView

/** The views of layout activity_troubleshoot, as the retired synthetic-views plugin gave them. */
val Activity.title_view: TitleView get() = findViewById(R.id.title_view)

val Activity.web_view: WebView get() = findViewById(R.id.web_view)
