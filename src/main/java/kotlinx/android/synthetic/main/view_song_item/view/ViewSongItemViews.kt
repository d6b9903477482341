package kotlinx.android.synthetic.main.view_song_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalvevan.chromecast.R

/** The views of layout view_song_item in an inflated item view, as the retired synthetic-views plugin gave them. */
val View.iv_pic: ImageView get() = findViewById(R.id.iv_pic)

val View.tv_title: TextView get() = findViewById(R.id.tv_title)

val View.tv_artist: TextView get() = findViewById(R.id.tv_artist)
