/*
 * Sets up shared ads state from a context whose application context must be an Application. On the
 * first call in the process it starts a coroutine on a single-thread "WebView" executor. On every
 * call it fetches or lazily creates a shared component graph under a lock. It then stores the ad
 * request and its config into components taken from that graph, and runs a task with the signals
 * service and the caller's callback. getConfig reads the config back through the same kind of
 * config store.
 */
package app.ads.init

import dramerex.aq1
import dramerex.aw
import dramerex.b41
import dramerex.db0
import dramerex.eu0
import dramerex.gq
import dramerex.gu0
import dramerex.hh3
import dramerex.of1
import dramerex.sv2
import dramerex.wy
import dramerex.zv

import android.app.Application

import com.dalvevan.chromecast.ChromecastApp

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import app.core.ConstantsHolder2
import app.core.AppContextHolder

import app.ads2.EmptySupplier

import launcher.CoroutineLauncher

import ads.core.AdConfig2

import ads.request.AdRequest

import timing.AdsSettings
import timing.TimeUnitConstants

import coroutines.TaskRunner
import coroutines.CoroutineUtils
import coroutines.PendingRequest

class AdsInitializer {
    companion object {
        @JvmField
        val lock = Any()

        @JvmStatic
        fun getConfig(): AdConfig2 {
            return ((gu0.a() as db0).G0.get() as sv2).a()
        }

        @JvmStatic
        fun getVersion(): AppContextHolder {
            gq.a
            return AppContextHolder(22)
        }

        @JvmStatic
        fun initialize(context: ChromecastApp, request: AdRequest, callback: EmptySupplier) {
            val applicationContext = context.applicationContext
            // Fails fast before any state changes, so a rejected call leaves the once-only flag
            // and component graph untouched.
            if (applicationContext !is Application) {
                throw IllegalArgumentException("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.")
            }
            // 최초 호출 시에만 WebView 전용 단일 스레드 풀을 만들고 작업을 시작합니다.
            if (gu0.d.compareAndSet(false, true)) {
                aw.OooO00o
                val opsThreadFactory = hh3("WebView")
                val opsRunnableQueue = LinkedBlockingQueue<Runnable>()
                // One core and one maximum thread runs submitted work strictly in order. The
                // LinkedBlockingQueue is unbounded, so extra tasks wait in the queue instead of
                // being rejected.
                val opsWebViewExecutor = ThreadPoolExecutor(1, 1, AdsSettings.toDuration(0L, TimeUnitConstants.SECONDS), TimeUnit.SECONDS, opsRunnableQueue, opsThreadFactory)
                val webViewDispatcher = zv(opsWebViewExecutor)
                CoroutineLauncher.launch(CoroutineUtils.createScope(PendingRequest(webViewDispatcher)), null, wy(applicationContext, null, 2), 3)
            }

            // 컴포넌트 그래프는 한 번만 생성됩니다.
            val holder = gu0.b
            val componentFactory = eu0(context, applicationContext)
            // Checking and assigning inside synchronized(holder) keeps two concurrent callers from
            // both running the factory here; later calls reuse the stored graph.
            val component = synchronized(holder) {
                if (holder.backingField == null) {
                    holder.backingField = componentFactory.invoke()
                }
                holder.backingField
                    ?: throw UninitializedPropertyAccessException("lateinit property backingField has not been initialized")
            }
            val adsComponents = (component as ConstantsHolder2) as db0

            (adsComponents.d.get() as b41).a = request

            val configStore = adsComponents.G0.get() as sv2
            // Stores request.config through the store's delegated property, whose metadata is the
            // first entry of sv2.b.
            configStore.a.setValue(configStore, sv2.b[0], request.config)

            val signalsService = adsComponents.h3.get() as of1
            TaskRunner.run(aq1(signalsService, callback, null, 1))

            synchronized(lock) {
            }
        }
    }
}
