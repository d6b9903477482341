package com.dalvevan.chromecast.iptv.db

import com.dalvevan.chromecast.iptv.bean.M3UItem

/** The channels of each playlist, keyed by the playlist's URL (m3uUrl). */
object ChannelDataDao {

    val db: DataBase get() = DataBase.instance

    interface ChannelDataQueries {
        fun insertAll(list: ArrayList<*>)

        fun deleteByUrl(url: String?)

        fun getChannelsByUrl(m3uUrl: String): ArrayList<M3UItem>
    }
}
