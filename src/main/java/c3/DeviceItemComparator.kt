package c3

import devicelist.DeviceItem
import remote.common.ui.BaseRcvAdapter

/** Rows are the same TV when their ids match, and unchanged while name and state stay. */
class DeviceItemComparator : BaseRcvAdapter.ItemComparator {
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        if (oldItem is DeviceItem && newItem is DeviceItem) oldItem.id == newItem.id else oldItem == newItem

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        if (oldItem is DeviceItem && newItem is DeviceItem) {
            oldItem.name == newItem.name && oldItem.deviceStatus == newItem.deviceStatus
        } else {
            oldItem == newItem
        }

    companion object {
        @JvmField
        val INSTANCE = DeviceItemComparator()
    }
}
