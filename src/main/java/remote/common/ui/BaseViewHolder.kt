/*
 * Base RecyclerView holder: subclasses override createView for one-time setup and bindView to fill
 * views for each item.
 */
package remote.common.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View):RecyclerView.ViewHolder(itemView) {

    /**
     * 在此方法中进行初始化，可以设置点击事件，以及对其他控件的赋值
     * 其他控件如果要使用到 data 中的数据，可以在 bindView() 方法中赋值，用全局变量存储数据
     */
    open fun createView(itemView: View) {}

    /**
     * 给 itemView 的控件赋值
     */
    abstract fun bindView(item: T)

    @Suppress("UNCHECKED_CAST")
    fun converData(item: Any?) {
        // Null items are skipped, and the cast to T is unchecked.
        item?.let {
            bindView(it as T)
        }
    }
}
