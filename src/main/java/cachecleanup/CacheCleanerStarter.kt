/*
 * Singleton whose companion initialisation, run once when the class is first used, starts a
 * background CacheCleaner if an external cache directory exists.
 */
package cachecleanup

import cast.player.CastSessionBase
import app.cast.controller.SessionInfo
import com.dalvevan.chromecast.ChromecastApp

class CacheCleanerStarter private constructor() : CastSessionBase<SessionInfo>() {
    companion object {
        val instance = CacheCleanerStarter()

        init {
            LinkedHashMap<Any?, Any?>()
            if (ChromecastApp.instance.externalCacheDir != null)
                Thread(CacheCleaner()).start()
        }
    }
}
