package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A one-layout list adapter under the name the photo player's lists extend. */
typealias SimpleListAdapter<T> = BaseQuickAdapter<T, BaseViewHolder>
