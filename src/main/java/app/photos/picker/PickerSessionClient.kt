/*
 * Talks to the picking-session service for one signed-in user: it builds an authorized Retrofit
 * client, keeps the current session and its persisted ID, and pages the chosen media into a shared
 * list of FileItem. A session reply goes through handleSessionResponse, which either starts
 * loading media or asks the listener to launch the picker. loadMediaItems then fetches a page and
 * hands the whole list back through the listener on success, on error, and when no fetch is
 * needed. Retrofit callbacks are posted to the main thread, so the updates they make to isLoading,
 * mediaItems and nextPageToken run on that thread.
 */
package app.photos.picker

import app.drive.CloudProvider
import app.drive.DriveCache
import app.drive.FileItem
import app.drive.FileType
import app.velnotec.LazyFactory
import app.ui6.Preferences
import app.ui6.MainThread
import com.dalvevan.chromecast.cast.drive.picker.bean.MediaItemsBean
import com.dalvevan.chromecast.cast.drive.picker.bean.PickingSession
import com.dalvevan.chromecast.cast.drive.picker.bean.Type
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.google.api.client.util.DateTime
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Call as HttpCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *  PickerSessionClient
 *  <p>
 *  管理会话生命周期与媒体列表拉取。
 */
class PickerSessionClient (config: PickerConfig) {
    companion object {
        private const val BASE_URL = "https://photospicker.googleapis.com/"

        /**
         * 处理创建 Session 的返回：保存 Session 与其 ID，
         * 已选好媒体时拉取列表，否则打开 Picker。
         */
        @JvmStatic
        fun handleSessionResponse(client: PickerSessionClient, response: Response<PickingSession>) {
            val session = response.body()
            val listener = client.listener
            // A failed status or an empty body leaves the stored session and ID unchanged.
            if (response.isSuccessful && session != null) {
                client.session = session
                // The ID is written to preferences only when it differs, so a repeated reply for
                // the same session does not rewrite storage.
                if (client.sessionId != session.getId()) {
                    client.sessionId = session.getId()
                    client.prefs.putString("SP_SESSION_ID", session.getId())
                }
                // When picking is already finished, media is loaded instead of reopening the
                // picker; with reset false nothing is fetched if mediaItems already holds items.
                if (session.getMediaItemsSet()) {
                    client.loadMediaItems(false)
                    return
                }
                listener?.launchPicker(session.getPickerUri())
            } else if (listener != null) {
                response.message()
            }
        }
    }

    /** 当前 Session 状态。*/
    var session: PickingSession? = null

    /** 是否正在拉取中，避免并发调用。*/
    var isLoading = false

    var outputStream: FileOutputStream? = null

    var pendingItem: FileItem? = null

    var pendingCall: HttpCall? = null

    val accessToken: String = config.accessToken

    /** 持久化保存 Session ID。*/
    val prefs = Preferences(config.activity!!, "GOOGLE_PHOTO_PICKER")

    /** Where picked items are downloaded before they are cast. */
    val driveCache = DriveCache(config.activity!!, CloudProvider.GooglePhotos)

    /**
     * Starts from the ID saved by an earlier run, or from an empty string when none was saved.
     */
    var sessionId: String = prefs.sharedPreferences.getString("SP_SESSION_ID", "") ?: ""

    /**
     * 统一声明与 `PickerApi` 对应的 REST 契约，调用时直接使用方法即可，
     * Retrofit 会自动处理 URL 拼接、参数编码、返回体反序列化。
     */
    val api: PickerApi = Retrofit.Builder()
        .baseUrl(System.getProperty("cloud.api.host")?.let { "https://$it/" } ?: BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        // Replies reach the picker on the main thread, as Retrofit hands them on Android.
        .callbackExecutor { MainThread.mainHandler.post(it) }
        .also {
            // Only connecting is bounded at 30 seconds; the read, write and whole-call limits of
            // 9999 seconds leave slow replies effectively unbounded.
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            httpClient.readTimeout(9999,TimeUnit.SECONDS)
            httpClient.writeTimeout(9999,TimeUnit.SECONDS)
            httpClient.callTimeout(9999,TimeUnit.SECONDS)
            // Every request carries the token captured at construction, so a new access token
            // needs a new client.
            httpClient.addInterceptor(AuthInterceptor(accessToken))
            it.client(httpClient.build())
        }
        .build()
        .create(PickerApi::class.java)

    /** 当前已拉取的媒体项列表。*/
    val mediaItems = ArrayList<FileItem>()

    /** 下次拉取分页使用的 token，空表示从头开始。*/
    var nextPageToken: String? = ""

    /**
     * Read once at construction, so setting pickerListener on the config afterwards does not reach
     * this client.
     */
    val listener = config.pickerListener

    val scope = LazyFactory.create {
        CoroutineScope(Dispatchers.Main)
    }

    /**
     * 加载(分页拉取) 媒体列表。
     *
     * 行为要点：
     * - 每页固定拉取 100 条。
     * - 使用 `nextPageToken` 作为游标，为 null 时不再拉取。
     * - 仅追加解析合法的图片/视频，无法识别的类型会被忽略。
     * - 成功后通过 `pickerListener` 回传完整列表。
     * - 不拉取时直接回传现有列表。
     *
     * @param reset 为 true 时即使已有数据也继续拉取。
     */
    fun loadMediaItems(reset: Boolean) {
        // A call made while a page is in flight returns without delivering anything, so only the
        // first caller gets the list.
        if (isLoading)
            return
        // Copied to a local so the null check and smart cast hold for the whole branch.
        val pageToken = nextPageToken

        // Example: a token of "" with an empty list clears the list and fetches the first page; a
        // token of "abc" with reset false and 100 items fetches nothing and delivers the list as
        // it is; a null token is not fetched until refresh sets it back to "".
        if (pageToken != null && (reset || mediaItems.isEmpty())) {
            // An empty token means a fresh start, so leftover items are dropped before the first
            // page is appended.
            if (pageToken.isEmpty()) mediaItems.clear()
            isLoading = true
            api.listMediaItems(sessionId, pageToken, 100).enqueue(object :
                Callback<MediaItemsBean> {

                override fun onResponse(
                    call: Call<MediaItemsBean>,
                    response: Response<MediaItemsBean>,
                ) {
                    // Cleared first so that a listener calling loadMediaItems again from the
                    // delivery below is not turned away.
                    isLoading = false
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        /** 更新下一页游标。*/
                        nextPageToken = body.nextPageToken

                        body.mediaItems.forEach {
                            // The when covers every Type, so each item gets a file type before the
                            // filter below.
                            val fType = when(it.type) {
                                Type.TYPE_UNSPECIFIED -> FileType.Unknown
                                Type.PHOTO -> FileType.Pic
                                Type.VIDEO -> FileType.Video
                            }
                            val w = it.mediaFile.mediaFileMetadata.width
                            val h = it.mediaFile.mediaFileMetadata.height
                            val thumb = "${it.mediaFile.baseUrl}=w128-h128-c"
                            // Both URLs are the item's base URL with a suffix appended; videos get
                            // =dv and every other type gets =d.
                            val url = "${it.mediaFile.baseUrl}${if(fType == FileType.Video) "=dv" else "=d"}"

                            // Items of unspecified type are skipped after their strings are built,
                            // so only photos and videos enter the list.
                            if (fType != FileType.Video && fType != FileType.Pic) {
                                return@forEach
                            }

                            mediaItems.add(FileItem(
                                it.id,
                                it.mediaFile.filename,
                                fType,
                                0L,
                                0L,
                                DateTime(it.createTime).value,
                                w,
                                h,
                                it.mediaFile.mimeType,
                                thumb,
                                url,
                                it,
                                CloudProvider.GooglePhotos
                            ))
                        }
                        // The whole accumulated list is delivered, not only this page.
                        listener?.deliverMediaItems(mediaItems)

                    } else {
                        // On an error status the token is left as it was, so a later call asks for
                        // the same page again.
                        response.message()
                        listener?.deliverMediaItems(mediaItems)
                    }
                }

                override fun onFailure(call: Call<MediaItemsBean>, t: Throwable) {
                    // A transport failure also clears the flag and delivers the list unchanged,
                    // keeping the token for a retry.
                    isLoading = false
                    t.message
                    listener?.deliverMediaItems(mediaItems)
                }
            })
        } else {
            // No fetch is needed: the token is null, or items exist and reset is false.
            listener?.deliverMediaItems(mediaItems)
        }
    }

    /** 创建 [PickerSessionClient] 所需的参数。*/
    class PickerConfig(val activity: GooglePhotosActivity?, val accessToken: String) {
        /**
         * Must be set before the config is passed to PickerSessionClient, which copies it at
         * construction.
         */
        var pickerListener: PickerManager? = null
    }
}
