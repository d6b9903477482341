package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.ImageView

import com.dalvevan.chromecast.R

/** The views of layout activity_splash, as the retired synthetic-views plugin gave them. */
val Activity.iv_content: ImageView get() = findViewById(R.id.iv_content)
