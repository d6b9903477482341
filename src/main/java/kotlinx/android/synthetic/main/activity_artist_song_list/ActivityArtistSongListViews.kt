package kotlinx.android.synthetic.main.activity_artist_song_list

import android.app.Activity
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.TitleView

/** The views of layout activity_artist_song_list in the activity, as the retired synthetic-views plugin gave them. */
val Activity.title_view: TitleView get() = findViewById(R.id.title_view)

val Activity.tv_artist_title: TextView get() = findViewById(R.id.tv_artist_title)

val Activity.rv_song_list: RecyclerView get() = findViewById(R.id.rv_song_list)

val Activity.mini_player: MiniPlayerView get() = findViewById(R.id.mini_player)
