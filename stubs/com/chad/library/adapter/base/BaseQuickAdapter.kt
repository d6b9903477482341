// Stand-in for BaseRecyclerViewAdapterHelper 3's adapter (the library is served, but not the
// androidx.databinding runtime it needs): one layout per row, the called members only.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Keeps the rows in data and binds each one through convert. Unlike the library, which builds the
 * generic holder type by reflection, this stub always creates a plain BaseViewHolder and casts it.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    /** BaseRecyclerViewAdapterHelper 4's name for [data]. */
    val items: MutableList<T> get() = data

    lateinit var context: Context
        private set

    private var onItemClickListener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun getItem(position: Int): T = data[position]

    /** Replaces the rows with [list]. */
    fun setList(list: Collection<T>?) {
        data = ArrayList(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        return BaseViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener { v ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, at)
        }
        convert(holder, data[position])
    }
}
