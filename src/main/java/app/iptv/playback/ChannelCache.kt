/*
 * Process-wide list of cached items and a current index starting at -1.
 */
package app.iptv.playback

object ChannelCache {
    val cachedItems: ArrayList<Any> = ArrayList()
    var currentIndex =  -1
}
