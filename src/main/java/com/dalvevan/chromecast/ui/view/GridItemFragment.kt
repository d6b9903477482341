/*
 * Shows a three-column grid of media items that the arguments select by a key into
 * ItemStore.items. The first item's runtime type picks between a video adapter and an image
 * adapter, and each adapter gets its own click listener built around this fragment. Found views
 * are cached in viewCache, which is emptied when the view is destroyed.
 */
package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvevan.chromecast.R
import com.bumptech.glide.Glide
import video.VideoItem
import image.ImageItem
import callbacks.ImageClickListener
import callbacks.VideoClickListener
import base.BaseFragment
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import store.ItemStore
import imageloader.ImageLoading
import media.BaseItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

class GridItemFragment<T : BaseItem> : BaseFragment() {
	/**
	 * Holds views by id for the current view only. It is cleared in onDestroyView so a recreated
	 * view is not served stale views.
	 */
	var viewCache = mutableMapOf<Int, View>()
	override fun getLayoutId(): Int {
		return R.layout.fragment_grid_item
	}

	private val videoAdapter = BaseRcvAdapter(mapOf(VideoThumbViewHolder::class.java to R.layout.view_grid_item))
	private val imageAdapter = BaseRcvAdapter(mapOf(ImageViewHolder::class.java to R.layout.view_grid_item))

	/**
	 * Refilled from scratch on each onViewCreated, so a recreated view does not duplicate entries.
	 */
	private val items = CopyOnWriteArrayList<T>()

	var itemClickHandler: ((T) -> Unit)? = null

	/** A screen or handler that hears a tapped item. */
	interface Listener {
		fun onGridItemClick(item: BaseItem)
	}

	fun setListener(listener: Listener) {
		itemClickHandler = { listener.onGridItemClick(it) }
	}

	/**
	 * Assigning a non-null listener also replaces itemClickHandler through setListener. Assigning
	 * null leaves the previous handler in place.
	 */
	var itemActionHandler: Listener? = null
		set(value) {
			field = value
			value?.let { setListener(it) }
		}

	override fun onDestroyView() {
		super.onDestroyView()
		viewCache.clear()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		items.clear()
		arguments?.let { args ->
			(ItemStore.items[args.getString("ITEM_LIST_KEY") ?: ""] as Collection<T>?)?.let { items.addAll(it) }
		}

		if (items.isNotEmpty()) {
			// Only the first element is checked. If it is neither type, no adapter is set, but the
			// grid layout manager is still applied.
			if (items[0] is VideoItem) {
				videoAdapter.setDatas(items)
				videoAdapter.setOnItemClickListener(VideoClickListener(this))
				(findCachedView(R.id.rv_grid) as RecyclerView).adapter = videoAdapter
			} else if (items[0] is ImageItem) {
				imageAdapter.setDatas(items)
				imageAdapter.setOnItemClickListener(ImageClickListener(this))
				(findCachedView(R.id.rv_grid) as RecyclerView).adapter = imageAdapter
			}
			(findCachedView(R.id.rv_grid) as RecyclerView).layoutManager = GridLayoutManager(context, 3)
		}
	}

	class VideoThumbViewHolder(itemView: View) : BaseViewHolder<VideoItem>(itemView) {
		override fun bindView(data: VideoItem) {
			ImageLoading.wrap(Glide.with(itemView.context).asBitmap())
				.load(data.imageUrl)
				.into(itemView.findViewById<ImageView>(R.id.iv_pic))
			itemView.findViewById<ImageView>(R.id.iv_video_fg).visibility = View.VISIBLE
			// GMT keeps the local zone offset from shifting the minutes of what is really a
			// duration.
			val sdf = SimpleDateFormat("mm:ss")
			sdf.timeZone = TimeZone.getTimeZone("GMT")
			// Under an hour, 125000 ms prints "02:05". From one hour up, the hours are prefixed:
			// 3725000 ms gives 1 and "02:05", so "01:02:05".
			itemView.findViewById<TextView>(R.id.tv_duration).text = if (data.durationMs < 60L * 60 * 1000) sdf.format(Date(data.durationMs)) else "%02d:%s".format(data.durationMs / (60L * 60 * 1000), sdf.format(Date(data.durationMs)))
			itemView.findViewById<TextView>(R.id.tv_create_time).visibility = View.GONE
		}
	}

	class ImageViewHolder(itemView: View) : BaseViewHolder<ImageItem>(itemView) {
		override fun bindView(data: ImageItem) {
			ImageLoading.wrap(Glide.with(itemView.context).asBitmap())
				.load(data.imageUrl).into(itemView.findViewById<ImageView>(R.id.iv_pic))
			itemView.findViewById<TextView>(R.id.tv_create_time).visibility = View.GONE
		}
	}

	/**
	 * Caches only views that were found, so a missing id is looked up again on every call.
	 */
	private fun findCachedView(id: Int): View? {
		return viewCache[id] ?: view?.findViewById<View>(id)?.let {
			viewCache[id] = it
			it
		}
	}
}
