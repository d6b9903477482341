package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A one-layout list adapter: the subclass binds each item in convert. */
abstract class ItemAdapter<T>(layoutResId: Int, data: List<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data.toMutableList())
