package com.dalvevan.chromecast.iptv.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalvevan.chromecast.ChromecastApp

/**
 * The playlists (url_list_data) and their channels (channel_data). DataBase_Impl is its Room
 * implementation.
 */
abstract class DataBase : RoomDatabase() {

    abstract fun urlListDao(): UrlListDao.UrlListQueries

    abstract fun channelDataDao(): ChannelDataDao.ChannelDataQueries

    companion object {
        /** Opened on first use; the screens query it on the main thread. */
        val instance: DataBase by lazy {
            Room.databaseBuilder(ChromecastApp.context, DataBase::class.java, "iptv_db")
                .allowMainThreadQueries()
                .build()
        }
    }
}
