package kotlinx.android.synthetic.main.view_recommend_app_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalvevan.chromecast.R

/** The views of layout view_recommend_app_item in an inflated item view, as the retired synthetic-views plugin gave them. */
val View.iv_icon: ImageView get() = findViewById(R.id.iv_icon)

val View.tv_title: TextView get() = findViewById(R.id.tv_title)
