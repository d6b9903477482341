/*
 * Shows one EventItem as a row: its time, its event id, and its params in a nested vertical list
 * whose rows ParamsListViewHolder draws from R.layout.item_param.
 */
package remote.common.tester

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvevan.chromecast.R

import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder

import wh.EventItem

class EventListViewHolder(itemView: View) : BaseViewHolder<EventItem>(itemView) {

    override fun createView(itemView: View) {
        val mAdapter = BaseRcvAdapter(mapOf(ParamsListViewHolder::class.java to R.layout.item_param))
        itemView.findViewById<RecyclerView>(R.id.rv_params).adapter = mAdapter
        itemView.findViewById<RecyclerView>(R.id.rv_params).layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
    }

    /**
     * Refills the nested list with data.params; the adapter cast only holds once createView has
     * attached a BaseRcvAdapter to rv_params.
     */
    override fun bindView(data: EventItem) {
        itemView.findViewById<TextView>(R.id.tv_time).text = data.time
        itemView.findViewById<TextView>(R.id.tv_events_id).text = data.eventId
        (itemView.findViewById<RecyclerView>(R.id.rv_params).adapter as BaseRcvAdapter).setDatas(data.params)
    }
}
