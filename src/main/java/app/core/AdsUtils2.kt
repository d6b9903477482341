/*
 * Gathers helpers that need no instance next to an abstract contract of process, handle and start.
 * buildNativeAdSignal opens a trace handle, builds a vv1 from a nativeAdUtil and a layout, and
 * reports and remaps any failure before rethrowing it. The file helpers create, replace, write and
 * recursively delete paths, and createNestedFile reuses ensureDirectory. configureThreadPool sets
 * keep-alive and pool sizes from a flag source, and isAppInBackground reads three system services
 * for the calling process.
 */
package app.core

import dramerex.du0
import dramerex.dv0
import dramerex.go
import dramerex.iu0
import dramerex.ji3
import dramerex.jr0
import dramerex.kz2
import dramerex.lw0
import dramerex.mi3
import dramerex.vv1
import dramerex.wv0
import dramerex.zv1

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.gms.common.util.IOUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.time.Duration
import kotlin.time.DurationUnit

import kotlinx.coroutines.TimeoutCancellationException

abstract class AdsUtils2 {

    abstract fun process(adRequest: AdRequest, context: oO00O.OooO_2): Any?

    abstract fun handle(signal: ads.core.OooOOo0_2)

    abstract fun start()

    companion object {
        fun buildNativeAdSignal(
            rootTraceCreator: kz2,
            traceMetaSet: mi3,
            nativeAdUtil: zv1,
            layout: FrameLayout?,
            assetViews: Map<*, *>,
            mediaviewScaleType: ImageView.ScaleType,
        ): vv1 {
            val traceName = wv0.CUI_NAME_NATIVE_AD_SIGNAL
            val traceScope = oO00O0o0.OooOo00_2.Oooo00o
            // ji3 opens the handle when ji3.b().a is non-null; otherwise kz2.a opens it with the
            // root creator and meta set. Both paths get the same name and scope.
            val traceHandle =
                if (ji3.b().a == null) {
                    kz2.a(rootTraceCreator, traceName, traceScope, traceMetaSet)
                } else {
                    ji3.a(traceName, traceScope, true)
                }
            // use closes the handle after the block returns or throws, so the catch below still
            // reports to an open handle.
            return traceHandle.use {
                try {
                    vv1(
                        nativeAdUtil.a(layout, mediaviewScaleType, assetViews),
                        nativeAdUtil.c(layout),
                        nativeAdUtil.b(layout),
                        nativeAdUtil.a(layout),
                        nativeAdUtil.a(),
                    )
                } catch (e: Throwable) {
                    traceHandle.b(e)
                    // ThrowableSource is rethrown unchanged and is reported only through b.
                    if (e is ThrowableSource) throw e
                    // Cancellations skip the a report.
                    if (e !is TimeoutCancellationException && e !is CancellationException) {
                        traceHandle.a(e)
                    }
                    // TimeoutCancellationException is a subtype of CancellationException, so its
                    // branch must stay first. dv0 is rethrown as is, and any other throwable is
                    // wrapped in iu0.
                    when (e) {
                        is TimeoutCancellationException ->
                            throw lw0(e)

                        is CancellationException ->
                            throw du0(e)

                        is dv0 ->
                            throw e

                        else ->
                            throw iu0(e)
                    }
                }
            }
        }

        // With replaceFile set, a plain file in the way is deleted first; then the directory and
        // any missing parents are created.
        fun ensureDirectory(file: File, replaceFile: Boolean) {
            if (replaceFile && file.exists() && !file.isDirectory) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
        }

        fun deleteRecursively(file: File): Boolean {
            if (!file.exists()) return true

            var success = true
            // listFiles is null for a plain file or on an I/O error, so in that case only the path
            // itself is deleted.
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    // A failed child sets the result to false, but the loop goes on.
                    if (child == null || !deleteRecursively(child)) {
                        success = false
                    }
                }
            }
            // delete runs before success is read, so it is always attempted; if a child was left
            // behind it fails anyway.
            return file.delete() && success
        }

        fun createNestedFile(file: File, dirName: String?, fileName: String?): File? {
            // Either name being empty or null gives null. Otherwise the directory is created and a
            // File inside it is returned, without creating the file itself.
            if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) {
                return null
            } else {
                var directory: File? = null
                if (!TextUtils.isEmpty(dirName)) {
                    directory = File(file, dirName!!)
                    ensureDirectory(directory, false)
                }
                return File(directory, fileName!!)
            }
        }

        fun writeBytesToFile(file: File, bytes: ByteArray?): Boolean {
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(file)
                // On API 34 and later the file is marked read-only only after the stream has
                // opened it.
                if (Build.VERSION.SDK_INT >= 34) {
                    file.setReadOnly()
                }
                fileOutputStream.write(bytes)
                fileOutputStream.flush()
            } catch (e: IOException) {
                return false
            } finally {
                IOUtils.closeQuietly(fileOutputStream)
            }
            return true
        }

        fun configureThreadPool(executor: ThreadPoolExecutor, poolSize: Int, flags: jr0) {
            // Keep-alive comes from the gad:thread_keep_alive_time flag with a 10-second default
            // and is applied as whole milliseconds, e.g. 10000 ms.
            executor.setKeepAliveTime(
                (flags.a(
                    "gad:thread_keep_alive_time",
                    AdsSettings.durationOf(10, DurationUnit.SECONDS, "gad:thread_keep_alive_time"),
                    go.j,
                ) as Duration)
                    .inWholeMilliseconds,
                TimeUnit.MILLISECONDS,
            )

            // Order matters: the core size may never exceed the maximum size
            if (poolSize > executor.maximumPoolSize) {
                // Growing from a maximum of 4 to 8: the maximum is raised first so the core size
                // never exceeds it.
                executor.maximumPoolSize = poolSize
                executor.corePoolSize = poolSize
            } else {
                // Shrinking to 2: the core size drops first, since setMaximumPoolSize rejects a
                // maximum below the current core size.
                executor.corePoolSize = poolSize
                executor.maximumPoolSize = poolSize
            }
        }

        fun newPropertyReference(name: String, owner: Class<*>, signature: String): kotlin.jvm.internal.OooOOOo_2 {
            val reference = kotlin.jvm.internal.OooOOOo_2(owner, name, signature, 0)
            return reference
        }

        // Returns true unless this process is listed with IMPORTANCE_FOREGROUND while the screen
        // is interactive and the keyguard is unlocked.
        fun isAppInBackground(context: Context): Boolean {
            // A missing system service or a null process list yields false.
            val
                keyguardManager =
                context.getSystemService(KeyguardManager::class.java) ?: return false
            val powerManager = context.getSystemService(PowerManager::class.java) ?: return false
            val activityManager =
                context.getSystemService(ActivityManager::class.java) ?: return false
            val runningAppProcesses: MutableList<ActivityManager.RunningAppProcessInfo>? =
                activityManager.runningAppProcesses
            if (runningAppProcesses == null) {
                return false
            }
            val myPid = Process.myPid()

            for (runningAppProcessInfo in runningAppProcesses) {
                if (myPid == runningAppProcessInfo.pid) {
                    if (powerManager.isInteractive &&
                        !keyguardManager.isKeyguardLocked &&
                        runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    ) {
                        return false
                    }
                    // Only this pid's entry is checked. Failing any check, or finding no matching
                    // pid, ends in true.
                    break
                }
            }
            return true
        }
    }
}
