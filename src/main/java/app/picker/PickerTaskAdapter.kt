/*
 * One object plays several roles over three untyped slots, first, second and third. Each role
 * casts these slots to the types it expects, so an instance works only in a role its constructor
 * arguments fit. The download callback streams a response into a PhotosDownloader's output stream,
 * posts progress and the converted item to a view model, and clears pendingDownload. The upload
 * listener stores a row status and then wakes threads waiting on a shared AtomicReference.
 */
package app.picker

import android.content.Context
import android.os.LocaleList
import android.util.Log
import androidx.webkit.BlockingStartUpLocation
import androidx.webkit.WebViewStartUpResult
import collections.CollectionFactory
import com.google.android.gms.internal.consent_sdk.OooO0o_2
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzlj
import com.google.android.gms.measurement.internal.zzlr
import com.google.android.gms.measurement.internal.zzom
import coroutines.DispatcherContext
import corruption.CorruptionHandler
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import inject.DependencyProvider
import inject.ValueProvider
import intl.AppLocale
import intl.AppLocaleList
import lambdas.SwitchLambda
import measurement.tasks.MeasurementTask
import measurement.tasks.UploadResultListener
import media.PickedFile
import photos.PhotosDownloader
import producers.ContextLambda
import scopes.ScopeFactory
import sessions.SessionSerializer
import sessions.StoreFactory
import sync.LockToken
import viewmodel.PickerViewModel
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import remote.common.media.local.LocalMediaItem

class PickerTaskAdapter : WebViewStartUpResult, HttpCallback, UploadResultListener, ValueProvider {
    /**
     * In this role, third must be the boundary object that both timing getters read, and first and
     * second hold the UI-thread and non-UI-thread location lists.
     */
    override fun getTotalTimeInUiThreadMillis(): Long? {
        return (third as WebViewStartUpResultBoundaryInterface).totalTimeInUiThreadMillis
    }

    override fun getMaxTimePerTaskInUiThreadMillis(): Long? {
        return (third as WebViewStartUpResultBoundaryInterface).maxTimePerTaskInUiThreadMillis
    }

    @Suppress("UNCHECKED_CAST")
    override fun getNonUiThreadBlockingStartUpLocations(): MutableList<BlockingStartUpLocation>? {
        return second as ArrayList<BlockingStartUpLocation>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun getUiThreadBlockingStartUpLocations(): MutableList<BlockingStartUpLocation>? {
        return first as ArrayList<BlockingStartUpLocation>?
    }


    /**
     * The listener hears of the failed item before the stream is closed and pendingDownload is
     * cleared.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        val downloader = first as PhotosDownloader
        Log.e("GooglePhotosPicker", "downloading failed1!", e)
        (second as PickerViewModel.DownloadListener).onDownloadFailed(third as PickedFile)
        downloader.outputStream?.close()
        downloader.pendingDownload = null
    }

    @Throws(IOException::class)
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val fileItem = third as PickedFile
        val listener = second as PickerViewModel.DownloadListener
        val downloader = first as PhotosDownloader
        try {
            val buffer = ByteArray(2048)
            var downloaded = 0L
            val body = response.body
            val total = if (body != null) body.contentLength() else 0L
            val input: InputStream? = body?.byteStream()
            if (input != null) input.use {
                var read = input.read(buffer)
                while (read != -1) {
                    downloader.outputStream?.write(buffer, 0, read)
                    downloaded += read.toLong()
                    // With total 10000 and 2048 bytes read, progress is 0.2048. When total is 0 or
                    // less, the value is computed but never posted.
                    val progress = downloaded.toDouble() / total
                    if (total > 0) listener.viewModel.progress.postValue(progress)
                    read = input.read(buffer)
                }
                downloader.outputStream?.flush()
                val item: LocalMediaItem = downloader.mediaConverter.value.toLocalMediaItem(fileItem)
                listener.viewModel.downloadedItem.postValue(item)
            }
            downloader.outputStream?.close()
        } catch (e: IOException) {
            Log.e("GooglePhotosPicker", "downloading failed2!", e)
            listener.onDownloadFailed(fileItem)
        } finally {
            downloader.outputStream?.flush()
            downloader.outputStream?.close()
            downloader.pendingDownload = null
        }
    }


    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null



    /**
     * Kind 1 prepares the lock for getLocaleSnapshot and kind 4 the three maps for putMappings.
     * Any other kind fills only first, with CollectionFactory.create().
     */
    constructor(kind: Int) {
        when (kind) {
            1 -> third = LockToken(4)
            4 -> {
                first = HashMap<String, String>()
                second = HashMap<String, String>()
                third = HashMap<String, Int>()
            }
            else -> first = CollectionFactory.create()
        }
    }



    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Needs the kind-4 maps. A later call overwrites earlier entries under the same key, so if two
     * values share one context, second keeps only the later value while first keeps both.
     */
    @Suppress("UNCHECKED_CAST")
    fun putMappings(key: Int, value: String, context: String) {
        (first as HashMap<String, String>)[value] = context
        (second as HashMap<String, String>)[context] = value
        (third as HashMap<String, Int>)[value] = key
    }


    /**
     * Decides SUCCESS, BACKOFF or FAILURE, stores that status for the row through a
     * MeasurementTask and logs it. Only after that does it publish the status to the
     * AtomicReference held in second.
     */
    override fun onUploadResult(statusCode: Int, error: IOException?, body: ByteArray?) {
        val uploader: zzlj = this.first as zzlj
        uploader.OooO()

        val row = third as zzom


        val status: zzlr

        // 200, 204 and 304 without an exception count as success
        if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && error == null) {
            val successLog = (uploader.Oooo0 as zzic).Oooo0o
            zzic.OooOO0o(successLog)
            successLog.o000oOoO.OooO0O0("[sgtm] Upload succeeded for row_id", row.Oooo00o)
            status = zzlr.SUCCESS
        } else {
            val failureLog = (uploader.Oooo0 as zzic).Oooo0o
            zzic.OooOO0o(failureLog)
            failureLog.OoooO00.OooO0Oo(
                "[sgtm] Upload failed for row_id. response, exception",
                row.Oooo00o,
                statusCode,
                error
            )
            // The setting is split on commas without trimming, and statusCode is compared as text,
            // so a 503 matches only an entry written exactly as "503".
            val list =
                listOf(*(zzfy.OooOo0.OooO00o(null) as String).split(",").toTypedArray())
            status = if (list.contains(statusCode.toString())) zzlr.BACKOFF else zzlr.FAILURE
        }

        @Suppress("UNCHECKED_CAST")
        val atomicReference = second as AtomicReference<zzlr?>

        val service = (uploader.Oooo0 as zzic).OooOOOO()
        val rowId = row.Oooo00o
        val statusUpdate = zzaf(rowId, status.Oooo00o, row.Oooo0o)
        service.OooO()
        service.OooOO0()
        service.OooOo0o(MeasurementTask(service, service.OooOoO0(true), statusUpdate, 0))
        val statusLog = (uploader.Oooo0 as zzic).Oooo0o
        zzic.OooOO0o(statusLog)
        statusLog.o000oOoO.OooO0OO(rowId, status, "[sgtm] Updated status for row_id")

        // Setting and notifying under the reference's own monitor wakes every thread waiting on
        // it, and this happens only after the status has been stored.
        synchronized(atomicReference) {
            atomicReference.set(status)
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            (atomicReference as Object).notifyAll()
        }
    }

    /**
     * The cache holds only while LocaleList.getDefault() returns the identical object; a new
     * object with equal locales still triggers a rebuild. third must be the kind-1 LockToken.
     */
    fun getLocaleSnapshot(): AppLocaleList {
        val locales = LocaleList.getDefault()
        synchronized(third as LockToken) {
            val cached = second as AppLocaleList?
            if (cached != null && locales === first) return cached

            val list = ArrayList<AppLocale>(locales.size())
            for (i in 0 until locales.size()) {
                list.add(AppLocale(locales.get(i)))
            }
            val fresh = AppLocaleList(list)
            first = locales
            second = fresh
            return fresh
        }
    }

    /**
     * Meant for the three-argument constructor. The Oooo0 fields of first and second must hold a
     * Context and a DispatcherContext, and third must supply a SessionSerializer.
     */
    override fun get(): Any {
        val context = (first as OooO0o_2).Oooo0 as Context
        val blockingDispatcher = (second as OooO0o_2).Oooo0 as DispatcherContext
        val sessionDataSerializer = (third as DependencyProvider).get() as SessionSerializer

        return StoreFactory.create(
            sessionDataSerializer,
            CorruptionHandler(SwitchLambda(8, sessionDataSerializer)),
            ScopeFactory.create(blockingDispatcher),
            ContextLambda(21, context)
        )
    }
}
