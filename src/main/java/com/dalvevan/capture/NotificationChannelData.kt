/*
 * Parcelable bundle of the notification's icon, texts, click intents, channel and id, handed to
 * MirrorService as the "mirror_params" extra; writeToParcel and createFromParcel must keep the
 * same field order, or every later field is read wrongly.
 */
package com.dalvevan.capture

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/** What MirrorService's foreground notification shows, and the channel it is posted on. */
class NotificationChannelData(
    val icon: Int,
    val title: String,
    val content: String,
    val clickTargets: ArrayList<Intent>,
    val channelId: String,
    val channelName: String,
    val notificationId: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(content)
        // The intents go as a typed list, and reading fills a fresh ArrayList through
        // Intent.CREATOR.
        dest.writeTypedList(clickTargets)
        dest.writeString(channelId)
        dest.writeString(channelName)
        dest.writeInt(notificationId)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<NotificationChannelData> {
        override fun createFromParcel(source: Parcel) = NotificationChannelData(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            ArrayList<Intent>().also { source.readTypedList(it, Intent.CREATOR) },
            source.readString()!!,
            source.readString()!!,
            source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<NotificationChannelData>(size)
    }
}
