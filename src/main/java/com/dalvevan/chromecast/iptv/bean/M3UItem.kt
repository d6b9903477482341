/*
 * Models one M3U playlist channel with mutable fields and copies it through a Parcel. The
 * secondary constructor reads fields in the same order writeToParcel writes them, so both must
 * change together.
 */
package com.dalvevan.chromecast.iptv.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
open class M3UItem() : Parcelable {
    var id = 0

    var m3uUrl: String = "" //文件来源
    var channelName: String = "" // 名字
    var tvgName: String = "" // 实际名字
    var duration = 0 // 时长
    var streamURL: String = "" // url
    var logoURL: String = "" // logo图标
    var groupTitle: String = ""
    var type: String = "" // 类型
    var dLNAExtras: String = "" // 其他
    var plugin: String = ""
    var extend: String = ""
    /**
     * Neither tvgName nor isChecked is written to the parcel, so a copy read back holds "" and
     * false for them.
     */
    var isChecked = false

    companion object CREATOR : Parcelable.Creator<M3UItem> {
        override fun createFromParcel(parcel: Parcel): M3UItem {
            return M3UItem(parcel)
        }

        override fun newArray(size: Int): Array<M3UItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the contract for the Parcel constructor below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(m3uUrl)
        parcel.writeString(channelName)
        parcel.writeInt(duration)
        parcel.writeString(streamURL)
        parcel.writeString(logoURL)
        parcel.writeString(groupTitle)
        parcel.writeString(type)
        parcel.writeString(dLNAExtras)
        parcel.writeString(plugin)
        parcel.writeString(extend)
    }

    /**
     * Calling toString on a null read gives the text "null" rather than an empty string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        m3uUrl = parcel.readString().toString()
        channelName = parcel.readString().toString()
        duration = parcel.readInt()
        streamURL = parcel.readString().toString()
        logoURL = parcel.readString().toString()
        groupTitle = parcel.readString().toString()
        type = parcel.readString().toString()
        dLNAExtras = parcel.readString().toString()
        plugin = parcel.readString().toString()
        extend = parcel.readString().toString()
    }

}
