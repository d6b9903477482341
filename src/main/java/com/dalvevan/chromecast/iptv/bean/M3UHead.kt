/*
 * Holds four text fields of an M3U header and moves them through a Parcel, where writeToParcel and
 * createFromParcel must use the same order: name, type, dLNAExtras, plugin.
 */
package com.dalvevan.chromecast.iptv.bean

import android.os.Parcel
import android.os.Parcelable

class M3UHead(val name: String,val type: String,val dLNAExtras: String,val plugin: String): Parcelable {
    companion object CREATOR : Parcelable.Creator<M3UHead> {
        /**
         * Each !! throws NullPointerException when a null string is read back.
         */
        override fun createFromParcel(parcel: Parcel): M3UHead {
            return M3UHead(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<M3UHead?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(dLNAExtras)
        parcel.writeString(plugin)
    }


}
