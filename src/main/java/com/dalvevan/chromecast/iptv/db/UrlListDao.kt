package com.dalvevan.chromecast.iptv.db

import com.dalvevan.chromecast.iptv.bean.UrlListItem

/** The saved playlist URLs; callers reach the database through [db]. */
object UrlListDao {

    val instance: UrlListDao get() = this

    val db: DataBase get() = DataBase.instance

    /** True once the database opens. */
    fun isDbReady(): Boolean = try {
        db.openHelper.writableDatabase
        true
    } catch (e: Exception) {
        false
    }

    fun isEnabled(): Boolean = isDbReady()

    interface UrlListQueries {
        fun insert(updateListItem: UrlListItem)

        fun update(updateListItem: UrlListItem)

        fun deleteByUrl(url: String)

        fun getByUrl(url: String?): UrlListItem?

        fun getAll(): ArrayList<UrlListItem>
    }
}
