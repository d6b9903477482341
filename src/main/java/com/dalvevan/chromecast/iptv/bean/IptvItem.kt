/*
 * Describes one playable IPTV entry as a WebsiteMediaItem and carries it across Android parcels.
 * Each getter override returns the value passed to this class's own constructor. writeToParcel and
 * IptvItemCreator must handle the fields in the same order, so a change to one needs the same
 * change in the other.
 */
package com.dalvevan.chromecast.iptv.bean

import android.os.Parcel
import android.os.Parcelable
import remote.common.media.web.WebsiteMediaItem

open class IptvItem(
    @JvmField val index: Int,
    @JvmField val groupId: Int,
    @JvmField val sortOrder: Int,
    @JvmField val durationMs: Long,
    @JvmField var position: Long,
    final override val title: String,
    final override val mimeType: String,
    @JvmField val url: String,
    @JvmField val coverUrl: String,
    @JvmField val format: String,
    @JvmField val pageUrl: String,
    @JvmField val quality: String,
    @JvmField val extraHeaders: Map<String, String>,
    @JvmField val live: Boolean,
    @JvmField val favorite: Boolean
) : WebsiteMediaItem(
    index, groupId, sortOrder, durationMs, position,
    title, mimeType, url, coverUrl, format, pageUrl, quality, mapOf(), live, favorite
) {
    /**
     * Returns the headers held here, while the superclass constructor was handed an empty map
     * instead.
     */
    final override fun getExtraHeaders(): Map<String, String> {
        return extraHeaders
    }

    final override fun getDurationMs(): Long {
        return durationMs
    }

    final override fun getIndex(): Int {
        return index
    }

    final override fun getUrl(): String {
        return url
    }

    final override fun getPosition(): Long {
        return position
    }

    final override fun getCoverUrl(): String {
        return coverUrl
    }

    final override fun getFormat(): String {
        return format
    }

    final override fun getPageUrl(): String {
        return pageUrl
    }

    final override fun getQuality(): String {
        return quality
    }

    final override fun isLive(): Boolean {
        return live
    }

    final override fun isFavorite(): Boolean {
        return favorite
    }

    /**
     * Position is the one mutable field, and its current value is what writeToParcel stores.
     */
    final override fun setPosition(aLong: Long) {
        position = aLong
    }

    /**
     * JvmField exposes CREATOR as a static field, which is where Android's Parcelable machinery
     * looks for the creator.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IptvItem> = IptvItemCreator()
    }

    class IptvItemCreator : Parcelable.Creator<IptvItem> {
        override fun newArray(size: Int): Array<IptvItem?> {
            return arrayOfNulls(size)
        }

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): IptvItem {
            val durationMs = parcel.readLong()
            val title = parcel.readString()!!
            val mimeType = parcel.readString()!!
            val index = parcel.readInt()
            val url = parcel.readString()!!
            val position = parcel.readLong()
            val groupId = parcel.readInt()
            val sortOrder = parcel.readInt()
            val coverUrl = parcel.readString()!!
            val format = parcel.readString()!!
            val pageUrl = parcel.readString()!!
            val quality = parcel.readString()!!
            // Flags were written as 1 or 0, and any nonzero int reads as true.
            val live = parcel.readInt() != 0
            val favorite = parcel.readInt() != 0
            val headerCount = parcel.readInt()
            // LinkedHashMap keeps the written order of the headers, so with a count of 2 the loop
            // reads key1, value1, key2, value2.
            val extraHeaders = LinkedHashMap<String?, String?>(headerCount)
            for (i in 0 until headerCount) {
                extraHeaders[parcel.readString()] = parcel.readString()
            }
            // The cast to non-null key and value types is not checked at runtime.
            return IptvItem(
                index, groupId, sortOrder, durationMs, position,
                title, mimeType, url, coverUrl, format, pageUrl, quality,
                extraHeaders as Map<String, String>, live, favorite
            )
        }
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(durationMs)
        dest.writeString(title)
        dest.writeString(mimeType)
        dest.writeInt(index)
        dest.writeString(url)
        dest.writeLong(position)
        dest.writeInt(groupId)
        dest.writeInt(sortOrder)
        dest.writeString(coverUrl)
        dest.writeString(format)
        dest.writeString(pageUrl)
        dest.writeString(quality)
        // Booleans go out as ints, matching the readInt checks in createFromParcel.
        dest.writeInt(if (live) 1 else 0)
        dest.writeInt(if (favorite) 1 else 0)
        // The count comes first so the reader knows how many key and value pairs follow.
        dest.writeInt(extraHeaders.size)
        for ((key, value) in extraHeaders) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }
}
