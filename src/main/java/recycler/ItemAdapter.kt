package recycler

import com.chad.library.adapter.base.BaseQuickAdapter

/** BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the name its Kotlin callers use. */
typealias ItemAdapter<T, VH> = BaseQuickAdapter<T, VH>
