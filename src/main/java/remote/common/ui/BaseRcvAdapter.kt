/*
 * Drives a RecyclerView from one list of mixed items. getItemViewType gives each row the index of
 * the first holder class whose type argument the item is an instance of. onCreateViewHolder
 * inflates that class's layout, builds the holder and calls createView, and onBindViewHolder hands
 * the row's item to converData. setDatas swaps in a copy of the new list. It either redraws
 * everything or, when an ItemComparator is set, lets DiffUtil send only the changes.
 */
package remote.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

/**
 * One adapter for every list: [holders] maps each view holder class to its layout, and an item is
 * shown by the first holder whose data type (BaseViewHolder's type argument) it is.
 */
class BaseRcvAdapter(private val holders: Map<Class<out BaseViewHolder<*>>, Int>) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int)
    }

    /** Tells which rows stand for the same item, so a new list only redraws what changed. */
    interface ItemComparator {
        fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean
        fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean
    }

    private val holderClasses = holders.keys.toList()
    private var datas: List<Any?> = emptyList()
    private var onItemClickListener: OnItemClickListener? = null
    private var itemComparator: ItemComparator? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setItemComparator(comparator: ItemComparator?) {
        itemComparator = comparator
    }

    fun getItem(position: Int): Any? = datas.getOrNull(position)

    fun getDatas(): List<Any?> = datas

    fun setDatas(newDatas: List<*>?) {
        val old = datas
        // The list is copied, so later changes to the caller's own list don't reach the adapter or
        // the next diff's old list.
        val new = ArrayList<Any?>(newDatas.orEmpty())
        datas = new
        val comparator = itemComparator
        if (comparator == null) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = comparator.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = comparator.areContentsTheSame(old[o], new[n])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = datas.size

    /** The view holder class that shows the row at [position]. */
    fun getHolderClass(position: Int): Class<out BaseViewHolder<*>> = holderClasses[getItemViewType(position)]

    override fun getItemViewType(position: Int): Int {
        val item = datas[position]
        // A holder whose type argument can't be read matches any item, and isInstance is false for
        // null. With holders for BaseViewHolder<ImageItem> and BaseViewHolder<VideoItem>, in the
        // map's order, a VideoItem gets type 1. An item that no holder matches falls back to 0.
        val index = holderClasses.indexOfFirst { dataType(it)?.isInstance(item) ?: true }
        return if (index < 0) 0 else index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val holderClass = holderClasses[viewType]
        val itemView = LayoutInflater.from(parent.context).inflate(holders.getValue(holderClass), parent, false)
        // The holder class needs a public constructor that takes a View, or getConstructor throws.
        val holder = holderClass.getConstructor(View::class.java).newInstance(itemView)
        holder.createView(itemView)
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        holder.converData(datas[position])
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, view, at)
        }
    }

    private fun dataType(holderClass: Class<*>): Class<*>? {
        // Only the direct superclass's first type argument is read. A non-generic superclass gives
        // null, and an argument such as List<String> gives List.
        val type = (holderClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as? Class<*>
            else -> null
        }
    }
}
