/*
 * Records one playlist source address with its name, channel count and timestamps, and copies it
 * through a Parcel in a fixed field order shared by writeToParcel and the Parcel constructor.
 */
package com.dalvevan.chromecast.iptv.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Locale

@Keep
class UrlListItem() : Parcelable {

    var url: String = ""
    var urlName: String = ""
    var extend: String = ""
    var channerCount = 0
    var addUrlTime = 0L
    var lastUseTime = 0L
    var updateTime = 0L
    var isChecked = false

    companion object CREATOR : Parcelable.Creator<UrlListItem> {
        override fun createFromParcel(parcel: Parcel): UrlListItem {
            return UrlListItem(parcel)
        }

        override fun newArray(size: Int): Array<UrlListItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isHttpUrl() : Boolean {
        return url.toLowerCase(Locale.ROOT).startsWith("http://") || url.toLowerCase(Locale.ROOT).startsWith("https://")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(urlName)
        parcel.writeInt(channerCount)
        parcel.writeLong(addUrlTime)
        parcel.writeLong(lastUseTime)
        parcel.writeLong(updateTime)
        parcel.writeString(extend)
        // isChecked is stored as one byte, 1 or 0.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    /**
     * Reads in the written order, with extend after the three timestamps; a null string becomes
     * the text "null", and any nonzero byte means checked.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString().toString()
        urlName = parcel.readString().toString()
        channerCount = parcel.readInt()
        addUrlTime = parcel.readLong()
        lastUseTime = parcel.readLong()
        updateTime = parcel.readLong()
        extend = parcel.readString().toString()
        isChecked = parcel.readByte() != 0.toByte()
    }

}
