/*
 * Shows a bottom dialog that lists website media items in a RecyclerView, one row per item with
 * its URL, a check mark and a line of priority, quality and duration or size. The list lives in
 * sourceItems. updateItems replaces that list and also copies it into the fragment arguments, and
 * onViewCreated reloads it from there so a recreated dialog shows the same items. Tapping a row
 * hands the item to itemClickCallback and redraws all rows.
 */
package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialogFragment
import com.dalvevan.chromecast.R
import remote.common.media.web.WebsiteMediaItem
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class WebSourceSelectDialog : BaseDialogFragment() {
    companion object {
        val DEFAULT_FLAG = 0
    }

    private var cachedViews: MutableMap<Int, View?> = mutableMapOf()

    // Looks a view of the dialog's layout up once and caches it
    fun findChildView(id: Int): View? {
        // The cache fills only once the fragment has a view; before that the lookup returns null
        // and nothing is stored.
        var p = cachedViews[id]
        if (p == null) {
            p = view?.findViewById(id)
            if (p == null) {
                return null
            }
            cachedViews[id] = p
        }
        return p
    }

    /**
     * Both updateItems and onViewCreated clear and refill this list in place before handing it to
     * the adapter.
     */
    var sourceItems = ArrayList<WebsiteMediaItem>()

    private val adapter: BaseRcvAdapter = BaseRcvAdapter(
        mapOf(
            Pair(WebSourceUrlViewHolder::class.java, R.layout.view_web_source_item)
        )
    )
    var itemClickCallback : ((WebsiteMediaItem) -> Unit)? = null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_web_source_select
    }

    override fun getDialogMargin(): Int {
        return 0
    }

    /**
     * Stores a copy of the items under ITEM_LIST_KEY in the arguments, which requires
     * WebsiteMediaItem to be Parcelable.
     */
    fun saveItems(items: List<WebsiteMediaItem>) {
        val bundle = Bundle()
        val list = ArrayList<WebsiteMediaItem>()
        list.addAll(items)
        bundle.putParcelableArrayList("ITEM_LIST_KEY", list)
        arguments = bundle
    }

    fun updateItems(items: List<WebsiteMediaItem>) {
        sourceItems.clear()
        sourceItems.addAll(items)
        adapter.setDatas(sourceItems)
        adapter.notifyDataSetChanged()

        saveItems(sourceItems)
    }

    override fun getThemeRes(): Int {
        return R.style.SlideFromBottom
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached children belong to the destroyed view, so the cache is emptied and then
        // rebuilt from the next view.
        cachedViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(true)
        arguments?.getParcelableArrayList<WebsiteMediaItem>("ITEM_LIST_KEY")?.let { sourceItems.clear(); sourceItems.addAll(it)}

        (findChildView(R.id.rv_source_list) as RecyclerView).adapter = adapter
        (findChildView(R.id.rv_source_list) as RecyclerView).layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )

        adapter.setDatas(sourceItems)
        // After the callback runs, every row is rebound so that the check marks show each item's
        // current isChecked.
        adapter.setOnItemClickListener { _, data ->
            val item = data as WebsiteMediaItem
            itemClickCallback?.invoke(item)
            sourceItems.indexOf(item)
            adapter.notifyDataSetChanged()
        }

        (findChildView(R.id.iv_close) as ImageView).setOnClickListener { dismiss() }
    }

    class WebSourceUrlViewHolder(itemView: View) : BaseViewHolder<WebsiteMediaItem>(itemView) {
        /**
         * Picks the largest unit whose value stays below 1024 of the next unit, so 1536 bytes
         * gives 1.5KB and 3,145,728 gives 3.0MB.
         */
        private fun getSizeText(sizeBytes: Int): String {
            return when {
                sizeBytes < 1024 -> "$sizeBytes byte"
                sizeBytes < 1024 * 1024 -> "${String.format("%.1f", sizeBytes.toFloat() / 1024)}KB"
                sizeBytes.toFloat() < 1024 * 1024 * 1024 -> "${String.format("%.1f", sizeBytes.toFloat() / (1024 * 1024))}MB"
                else -> "${String.format("%.1f", sizeBytes.toFloat() / (1024 * 1024 * 1024))}GB"
            }
        }
        override fun bindView(data: WebsiteMediaItem) {
            itemView.findViewById<ImageView>(R.id.iv_check).run {
                this.visibility = if (data.isChecked) View.VISIBLE else View.INVISIBLE
            }
            itemView.findViewById<TextView>(R.id.tv_url).run {
                this.text = "${data.url}."
            }
            // The line starts with the priority, then adds the quality label if there is one, then
            // the duration, or the size only when there is no positive duration.
            var durationText = data.priority.toString()
            if (data.qualityLabel.isNotEmpty()) {
                durationText += " ${data.qualityLabel}"
            }
            if (data.duration > 0) {
                val ms = data.duration
                // Durations under one hour (3,600,000 ms) use mm:ss, so 125000 ms shows 02:05;
                // longer durations add hours.
                val sdf = if (ms < 1 * 60 * 60 * 1000) {
                    SimpleDateFormat("mm:ss")
                } else {
                    SimpleDateFormat("HH:mm:ss")
                }
                // Format the duration as a clock time without a local offset
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                durationText += " ${sdf.format(Date(ms))}"
            } else if (data.size > 0) {
                durationText += " ${getSizeText(data.size)}"
            }
            itemView.findViewById<TextView>(R.id.tv_url_end).run {
                this.text = durationText
            }
        }
    }
}
