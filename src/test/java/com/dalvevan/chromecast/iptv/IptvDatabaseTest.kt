/*
 * Writes playlists and channels through the two DAOs and reads them back by playlist url, the key
 * both tables share. The second test checks three things. Inserting a url that is already stored
 * replaces its row. getAll lists playlists newest first by addUrlTime. Deleting by url removes
 * only that url's rows in each table.
 */
package com.dalvevan.chromecast.iptv

import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.iptv.bean.UrlListItem
import com.dalvevan.chromecast.iptv.db.ChannelDataDao
import com.dalvevan.chromecast.iptv.db.UrlListDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IptvDatabaseTest {

    private fun playlist(url: String, name: String, added: Long) = UrlListItem().apply {
        this.url = url
        urlName = name
        // Fixed at 2 whatever channels are inserted; the test checks the stored value, not a count
        // of channels.
        channerCount = 2
        addUrlTime = added
    }

    private fun channel(m3uUrl: String, name: String) = M3UItem().apply {
        this.m3uUrl = m3uUrl
        channelName = name
        tvgName = name
        streamURL = "http://127.0.0.1/$name.m3u8"
        groupTitle = "News"
    }

    @Test
    fun storesPlaylistAndChannelsAndReadsThemBack() {
        // The database must be open before any DAO call.
        assertTrue(UrlListDao.isDbReady())
        val url = "http://127.0.0.1/list.m3u"
        UrlListDao.db.urlListDao().insert(playlist(url, "Mine", 5L))
        ChannelDataDao.db.channelDataDao().insertAll(arrayListOf(channel(url, "One"), channel(url, "Two")))

        val stored = UrlListDao.db.urlListDao().getByUrl(url)!!
        assertEquals("Mine", stored.urlName)
        assertEquals(2, stored.channerCount)
        val channels = ChannelDataDao.db.channelDataDao().getChannelsByUrl(url)
        assertEquals(listOf("One", "Two"), channels.map { it.channelName })
        assertEquals("http://127.0.0.1/Two.m3u8", channels[1].streamURL)
        // Ids are generated on insert, and must be positive and distinct.
        assertTrue(channels[0].id > 0 && channels[0].id != channels[1].id)
    }

    @Test
    fun sameUrlReplacesNewestFirstAndDeletesOnlyItsOwnRows() {
        val dao = UrlListDao.db.urlListDao()
        val channels = ChannelDataDao.db.channelDataDao()
        val a = "http://127.0.0.1/a.m3u"
        val b = "http://127.0.0.1/b.m3u"
        dao.insert(playlist(a, "A", 10L))
        dao.insert(playlist(b, "B", 20L))
        // Same url as the first insert, so it replaces that row with the name A2 and time 30.
        dao.insert(playlist(a, "A2", 30L))
        channels.insertAll(arrayListOf(channel(a, "a1"), channel(b, "b1")))

        // The filter keeps only this test's two urls, since other rows may already be stored. a
        // comes first because its replacement has addUrlTime 30, above b's 20.
        assertEquals(listOf(a, b), dao.getAll().filter { it.url == a || it.url == b }.map { it.url })
        assertEquals("A2", dao.getByUrl(a)!!.urlName)

        dao.deleteByUrl(a)
        channels.deleteByUrl(a)
        assertNull(dao.getByUrl(a))
        assertEquals(0, channels.getChannelsByUrl(a).size)
        // b's channel survives the deletion of a.
        assertEquals(listOf("b1"), channels.getChannelsByUrl(b).map { it.channelName })
    }
}
