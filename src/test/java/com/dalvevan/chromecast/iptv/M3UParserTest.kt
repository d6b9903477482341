/*
 * Plain JUnit tests of M3UParser.parse over a line sequence, with "list.m3u" as the source set on
 * each item's m3uUrl. They pin the reading of attributes, title and URL, the fallbacks for missing
 * names, tolerance of blank lines, padding and a byte-order mark, and a null result when #EXTM3U
 * does not come before everything else.
 */
package com.dalvevan.chromecast.iptv

import com.dalvevan.chromecast.iptv.parse.M3UParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class M3UParserTest {

    private fun parse(text: String) = M3UParser.parse(text.lineSequence(), "list.m3u")

    @Test
    fun readsAttributesTitleAndUrl() {
        // The quoted group-title keeps its inner comma, the title follows the comma after the
        // attributes, and the #EXTVLCOPT line between entry and URL is skipped.
        val items = parse(
            "#EXTM3U\n" +
                "#EXTINF:-1 tvg-name=\"News HD\" tvg-logo=\"http://127.0.0.1/n.png\" group-title=\"News, World\",News One\n" +
                "#EXTVLCOPT:http-user-agent=x\n" +
                "http://127.0.0.1/news.m3u8\n"
        )!!
        val item = items.single()
        assertEquals("News One", item.channelName)
        assertEquals("News HD", item.tvgName)
        assertEquals("http://127.0.0.1/n.png", item.logoURL)
        assertEquals("News, World", item.groupTitle)
        assertEquals(-1, item.duration)
        assertEquals("http://127.0.0.1/news.m3u8", item.streamURL)
        assertEquals("list.m3u", item.m3uUrl)
    }

    @Test
    fun missingNamesFallBackToTvgNameThenUrl() {
        // Traced: an empty title falls back to tvg-name "Sport"; "#EXTINF:-1" with no comma leaves
        // the URL as name; a URL with no #EXTINF line also takes its URL as name.
        val items = parse(
            "#EXTM3U\n#EXTINF:-1 tvg-name=\"Sport\",\nhttp://127.0.0.1/a\n#EXTINF:-1\nhttp://127.0.0.1/b\nhttp://127.0.0.1/c\n"
        )!!
        assertEquals(listOf("Sport", "http://127.0.0.1/b", "http://127.0.0.1/c"), items.map { it.channelName })
    }

    @Test
    fun skipsBlankLinesAroundTheHeaderAndEntries() {
        // Blank lines, a byte-order mark before the header and spaces around the URL are all
        // passed over.
        val items = parse("\n  \n\uFEFF#EXTM3U\n\n#EXTINF:0,One\n\n  http://127.0.0.1/1  \n\n")!!
        assertEquals("One", items.single().channelName)
        assertEquals("http://127.0.0.1/1", items.single().streamURL)
    }

    @Test
    fun inputWithoutExtM3uHeaderIsNoPlaylist() {
        assertNull(parse("<html><body>not found</body></html>"))
        // A URL before the header makes the whole input no playlist.
        assertNull(parse("http://127.0.0.1/1\n#EXTM3U\n"))
        assertNull(parse("\n\n"))
    }
}
