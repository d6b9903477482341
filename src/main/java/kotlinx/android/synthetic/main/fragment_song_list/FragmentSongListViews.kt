package kotlinx.android.synthetic.main.fragment_song_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dalvevan.chromecast.R

/** The views of layout fragment_song_list in the fragment's view, as the retired synthetic-views plugin gave them. */
val Fragment.rv_song_list: RecyclerView get() = requireView().findViewById(R.id.rv_song_list)
