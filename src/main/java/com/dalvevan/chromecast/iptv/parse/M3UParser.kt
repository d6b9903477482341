package com.dalvevan.chromecast.iptv.parse

import com.dalvevan.chromecast.iptv.bean.M3UItem

/**
 * ParseActivity's playlist parser: an #EXTM3U playlist into the channels channel_data stores.
 * Each "#EXTINF:duration key="value" ...,Title" line describes the stream URL on the next line
 * that is neither blank nor a comment; a URL without #EXTINF is a channel too.
 */
object M3UParser {

    private val ATTRIBUTE = Regex("([\\w-]+)=\"([^\"]*)\"")

    /** The channels of [lines], each tagged with [m3uUrl]; null when the input is not #EXTM3U. */
    fun parse(lines: Sequence<String>, m3uUrl: String): ArrayList<M3UItem>? {
        val channels = ArrayList<M3UItem>()
        var header = false
        var pending: M3UItem? = null
        for (raw in lines) {
            val line = raw.removePrefix("\uFEFF").trim()
            if (line.isEmpty()) continue
            if (!header) {
                if (!line.startsWith("#EXTM3U")) return null
                header = true
            } else if (line.startsWith("#EXTINF:")) {
                pending = parseInfo(line.substring(8))
            } else if (!line.startsWith("#")) {
                val item = pending ?: M3UItem()
                item.m3uUrl = m3uUrl
                item.streamURL = line
                // A channel with no title takes its tvg-name, and with neither its URL.
                if (item.channelName.isEmpty()) item.channelName = item.tvgName.ifEmpty { line }
                channels.add(item)
                pending = null
            }
        }
        return if (header) channels else null
    }

    private fun parseInfo(info: String): M3UItem {
        // The title follows the first comma outside quoted attribute values.
        var quoted = false
        var comma = -1
        for (i in info.indices) {
            if (info[i] == '"') quoted = !quoted
            if (info[i] == ',' && !quoted) {
                comma = i
                break
            }
        }
        val head = if (comma < 0) info else info.substring(0, comma)
        val item = M3UItem()
        item.channelName = if (comma < 0) "" else info.substring(comma + 1).trim()
        item.duration = head.substringBefore(' ').toDoubleOrNull()?.toInt() ?: 0
        for (match in ATTRIBUTE.findAll(head)) {
            val value = match.groupValues[2].trim()
            when (match.groupValues[1].lowercase()) {
                "tvg-name" -> item.tvgName = value
                "tvg-logo" -> item.logoURL = value
                "group-title" -> item.groupTitle = value
                "type" -> item.type = value
                "dlna-extras" -> item.dLNAExtras = value
                "plugin" -> item.plugin = value
            }
        }
        return item
    }
}
