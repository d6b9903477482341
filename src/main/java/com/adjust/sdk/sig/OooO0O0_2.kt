/*
 * Bundles many unrelated single-method callbacks into one class. The constructor stores an integer
 * selector and one captured object. Each interface method casts that object to the type it expects
 * and forwards work to it. Methods that serve several callers switch on the selector; the rest
 * ignore it and assume the captured object already has the right type, so a wrong pairing fails
 * with a ClassCastException only when the method is called. The work covered includes building
 * Gson instances, resolving a user-picked file into the playlist dialog, dispatching player
 * listener events, and opening HTTP connections for a network request before handing off to upload
 * or header callbacks.
 */
package com.adjust.sdk.sig

import com.chad.library.adapter.base.BaseQuickAdapter
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import background.BackgroundListener
import app.billing.override.ProductDetailsListener
import com.applovin.impl.m5
import com.applovin.impl.sdk.ad.OooO0o_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.x4
import com.applovin.mediation.adapter.MaxAdapter
import com.dalvevan.chromecast.iptv.view.AddNewPlaylistDialog
import com.dalvevan.chromecast.ui.view.ConfigFragment
import com.dalvevan.chromecast.ui.view.EditConfigDialog
import com.google.android.exoplayer2.OooOo0_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.collect.OooO0oO_2
import com.google.common.collect.OooOOOO_2
import com.google.gson.JsonIOException
import app.core.DispatchRunnable3
import app.core.ListenerAdapter
import credentials.SuccessCallback
import app.function.Transformer
import app.ui.handlers.ConfigItemRefresher
import instance.FloatBits
import instance.ObjectFactory
import interval.IntervalList
import interval.IntervalSpec
import interval.TrackSelectionPolicy
import java.io.File
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.Channels
import java.util.EnumSet
import js.JsExecutor
import app.listener.ItemClickListener
import app.media.MediaUtils
import org.chromium.net.impl.NetworkExceptionImpl
import org.chromium.net.impl.OooO0oo_2
import org.chromium.net.impl.OooO_2
import org.json.JSONArray
import playback.MediaEntry
import playback.MediaSessionInfo
import player.PlayerStateHolder
import remote.market.config.ConfigManager
import app.result.Callback2
import state.PlaybackSnapshot
import sync.SyncGuard
import task.ParamsContainer
import upload.UploadSource
import work.Worker

/**
 * Each instance implements every listed interface, but only the method that matches how it was
 * created does useful work. Both fields are vals set once in init and never reassigned.
 */
class OooO0O0_2(Oooo00o: Int, Oooo0: Any) : g0, MaxAdapter.OnCompletionListener, Transformer<Any?, Any?>,
    com.applovin.impl.sdk.d_2.b, ProductDetailsListener, TrackSelectionPolicy, OnSuccessListener<Any?>,
    JsExecutor.Callback, androidx.media3.session.OooOOoo_2.OooO0oO_2, androidx.media3.session.OooOo0o_2.OooO0o0_2,
    Callback2<Any>, ItemClickListener, BackgroundListener.ExecutionCallback, SyncGuard.Section, ObjectFactory,
    org.chromium.net.impl.OooOO0_2.OooO00o_2 {
    // Selects which of the bundled callback bodies this instance runs
    @JvmField
    val Oooo00o: Int
    /**
     * The captured target object. Every method casts it to the type its branch needs, with no type
     * check first.
     */
    @JvmField
    val Oooo0: Any

    /**
     * The properties are declared without initializers, so init copies the constructor parameters
     * into them.
     */
    init {
        this.Oooo00o = Oooo00o
        this.Oooo0 = Oooo0
    }

    /**
     * With selector 19 this builds an empty EnumSet from a ParameterizedType such as
     * EnumSet<Color>, using its first type argument as the enum class. Any other selector treats
     * the captured object as a raw Class and creates an instance through FloatBits, wrapping any
     * failure in a RuntimeException that suggests alternatives.
     */
    override fun construct(): Any {
        when (Oooo00o) {
            19 -> {
                val type = Oooo0 as Type
                // A raw EnumSet class without a type argument is rejected, because its element
                // type cannot be recovered.
                if (type !is ParameterizedType) throw JsonIOException("Invalid EnumSet type: $type")

                val elementType = type.actualTypeArguments[0]
                // A type variable or wildcard argument, e.g. the T in EnumSet<T>, is not a Class,
                // so it is rejected as well.
                if (elementType !is Class<*>) throw JsonIOException("Invalid EnumSet type: $type")

                // the element type is erased at runtime, so any enum bound fits here
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }

            else -> {

                val rawType = Oooo0 as Class<*>
                try {
                    return FloatBits.INSTANCE.newInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + rawType + ". Registering an InstanceCreator"
                                + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Reads nothing from info. It reaches through nested fields of the captured session object and
     * calls a method there.
     */
    override fun OooO0OO(info: androidx.media3.session.OooOOo0_2.OooO0Oo_2) {
        (Oooo0 as androidx.media3.session.OooOOoo_2).OooO0oO.OooOOoo.OooooOo()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        // Editing is allowed only when the configuration came from a local test file. Otherwise a
        // short toast is shown and the click does nothing more.
        if (!ConfigManager.isConfigFromLocalTestFile()) {
            Toast.makeText(
                (Oooo0 as ConfigFragment).context, "当前为非本地配置测试包",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            // The adapter item at pos is assumed to be a String. The refresher is bound to the
            // same fragment and position, so the edited row can be updated afterwards.
            val item = adapter.data.get(pos) as String
            val dialog = EditConfigDialog(item)
            dialog.callback = ConfigItemRefresher(Oooo0 as ConfigFragment, pos)
            (Oooo0 as ConfigFragment).getParentFragmentManager().let { dialog.show(it, "EditConfigDialog") }
        }
    }

    /**
     * Handles the file-picker result. It needs RESULT_OK, a non-null Uri and a dialog still
     * attached to a context; it then resolves the Uri to a filesystem path and fills the dialog's
     * name and URL fields. Any other outcome, including a path that cannot be resolved, leaves the
     * dialog untouched.
     */
    override fun accept(result: Any) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            if (data != null) {
                val uri = data.getData()
                if (uri != null) {
                    val context = (Oooo0 as AddNewPlaylistDialog).getContext()
                    if (context != null) {
                        // Every resolution step runs inside one try. A missing split element, a
                        // non-numeric id or a provider error therefore yields null instead of
                        // crashing.
                        val filePath: String? = try {
                            if (DocumentsContract.isDocumentUri(context, uri)) {
                                if ("com.android.externalstorage.documents" == uri.getAuthority()) {
                                    // ExternalStorageProvider
                                    val docId = DocumentsContract.getDocumentId(uri)
                                    // Document ids here have the form volume:relative path. For
                                    // example, primary:Music/list.m3u gives type primary and
                                    // relative part Music/list.m3u.
                                    val split: Array<String> =
                                        docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    val type = split[0]
                                    // This is for checking Main External Memory
                                    if ("primary".equals(type, ignoreCase = true)) {
                                        // For example, primary:Music/list.m3u becomes the external
                                        // storage root followed by /Music/list.m3u.
                                        Environment.getExternalStorageDirectory()
                                            .toString() + "/" + split[1]
                                    } else {
                                        // This is for checking SD Card
                                        // For non-primary volumes the root is the volume id
                                        // mounted under /storage.
                                        "/storage/" + type + "/" + split[1]
                                    }
                                } else if ("com.android.providers.downloads.documents" == uri.getAuthority()) {
                                    // DownloadsProvider
                                    val id_: String = DocumentsContract.getDocumentId(uri)
                                    // A download document id can be raw:<path>, msf:<id> or a bare
                                    // id. A bare id splits into a single element, so type is then
                                    // the whole id.
                                    val split: Array<String> =
                                        id_.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    val type = split[0]

                                    var path: String? =
                                        if ("raw".equals(type, ignoreCase = true)) {
                                            // For raw ids, the text after the prefix is used
                                            // directly as the path.
                                            split[1]
                                        } else if ("msf".equals(type, ignoreCase = true)) {
                                            // MediaStore Documents
                                            MediaUtils.getFilePathFromUri(
                                                context,
                                                MediaStore.Files.getContentUri("external"),
                                                "_id = ? ",
                                                arrayOf(split[1])
                                            )
                                        } else {
                                            // A bare id is tried against each downloads content
                                            // Uri in turn, stopping at the first that resolves. A
                                            // non-numeric id makes toLong throw, and the outer
                                            // catch turns that into null.
                                            val contentUri = arrayOf(
                                                "content://downloads/public_downloads",
                                                "content://downloads/my_downloads",
                                                "content://downloads/all_downloads"
                                            )
                                            var found: String? = null

                                            // android 没有官方规定DownloadsProvider path 只能多试下可能的路径
                                            for (s in contentUri) {
                                                val newUriPath =
                                                    ContentUris.withAppendedId(
                                                        Uri.parse(s),
                                                        id_.toLong()
                                                    )

                                                found = MediaUtils.getFilePathFromUri(
                                                    context,
                                                    newUriPath,
                                                    null,
                                                    null
                                                )

                                                if (found != null) {
                                                    break
                                                }
                                            }

                                            found
                                        }

                                    // If every lookup gave null, the file's display name is used
                                    // to look in the public Download folder, first directly and
                                    // then by a recursive search.
                                    if (path == null) {
                                        // Fall back to the display name inside the public Download folder
                                        val fileName: String? = context.getContentResolver()
                                            .query(uri, arrayOf("_display_name"), null, null, null)
                                            ?.use { cursor ->
                                                if (cursor.moveToFirst()) {
                                                    cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                                                } else {
                                                    null
                                                }
                                            }
                                        if (fileName != null) {
                                            val downloadDir =
                                                Environment.getExternalStorageDirectory().toString() + "/Download/"
                                            path = downloadDir + fileName
                                            // When the direct guess does not exist, it is replaced
                                            // by the recursive search result, which may itself be
                                            // null.
                                            if (!File(path).exists()) {
                                                path = MediaUtils.findFileRecursive(downloadDir, fileName)
                                            }
                                        }
                                    }
                                    path
                                } else if ("com.android.providers.media.documents" == uri.getAuthority()) {
                                    // MediaProvider
                                    val docId = DocumentsContract.getDocumentId(uri)
                                    val split: Array<String> =
                                        docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    // Type image, video or audio picks the matching MediaStore
                                    // table. Any other type passes a null table Uri to the lookup.
                                    val type = split[0]
                                    // The value after the colon is matched against the chosen
                                    // table's _id column.
                                    MediaUtils.getFilePathFromUri(
                                        context,
                                        if ("image" == type) {
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        } else if ("video" == type) {
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                        } else if ("audio" == type) {
                                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                        } else {
                                            null
                                        },
                                        "_id=?",
                                        arrayOf(split[1])
                                    )
                                } else {
                                    null
                                }
                            } else if ("content".equals(uri.getScheme(), ignoreCase = true)) {
                                // MediaStore (and general)
                                MediaUtils.getFilePathFromUri(context, uri, null, null)
                                    ?:
                                    // Fallback handling for specific cases
                                    if (uri.toString().indexOf(
                                            Environment.getExternalStorageDirectory()
                                                .toString()
                                        ) != -1
                                    ) {
                                        val split: Array<String> =
                                            uri.toString().split(
                                                Environment.getExternalStorageDirectory()
                                                    .toString().toRegex()
                                            ).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        Environment.getExternalStorageDirectory()
                                            .toString() + split[1]
                                    } else if ((uri.toString().indexOf(
                                            Environment.getDataDirectory().toString()
                                        )
                                                ) != -1
                                    ) {
                                        // The same split-and-append is applied when the Uri text
                                        // contains the data directory path.
                                        val split: Array<String> =
                                            uri.toString().split(
                                                Environment.getDataDirectory().toString().toRegex()
                                            ).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        Environment.getDataDirectory()
                                            .toString() + split[1]
                                    } else if ((uri.toString().indexOf("/external")) != -1) {
                                        // Otherwise the text after /external is treated as
                                        // relative to the external storage root.
                                        val split: Array<String> =
                                            uri.toString().split("/external".toRegex())
                                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                                        Environment.getExternalStorageDirectory()
                                            .toString() + split[1]
                                    } else null
                            } else if ("file".equals(uri.getScheme(), ignoreCase = true)) {
                                // File
                                uri.getPath()
                            } else {
                                // Any other scheme also falls back to the Uri's path component.
                                uri.getPath()
                            }
                        } catch (ex: Exception) {
                            null
                        }

                        // The path is Uri-decoded before use, so percent escapes such as %20 turn
                        // back into spaces.
                        val path: File? = if (filePath != null) File(Uri.decode(filePath)) else null
                        if (path != null) {
                                // binding can be null once the dialog's view is gone. In that case
                                // the picked file is dropped.
                                val binding = (Oooo0 as AddNewPlaylistDialog).binding
                                if (binding != null) {
                                    // Each field is focused before its text is set, so focus ends
                                    // on the URL field.
                                    binding.addNewEditName.requestFocus()
                                    binding.addNewEditName.setText(path.getName())

                                    binding.addNewEditUrl.requestFocus()
                                    binding.addNewEditUrl.setText(path.getAbsolutePath())
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selector 12 passes the captured collection straight to OooOO0O. Any other selector first
     * converts the captured single MediaEntry with OooO0oO_2.Oooo00o.
     */
    override fun OooO0oO(
        s: androidx.media3.session.OooOOo_2, parentId: androidx.media3.session.OooOOo0_2.OooO0Oo_2, page: Int
    ): Any? {
        when (Oooo00o) {
            12 -> return s.OooOO0O(parentId, Oooo0 as OooOOOO_2<*>)
            else -> return s.OooOO0O(parentId, OooO0oO_2.Oooo00o(Oooo0 as MediaEntry))
        }
    }

    override fun interpolate(to: Double): Double {
        // Evaluates the captured interval spec at the given position through IntervalList.
        return IntervalList.evaluate(Oooo0 as IntervalSpec, to)
    }

    override fun a(): Any? {
        return d2.b(Oooo0 as d2)
    }

    /**
     * Both branches hand the captured object and the cast value to a static helper. Only the
     * target class and the expected value type differ between them.
     */
    override fun apply(value: Any?): Any? {
        when (Oooo00o) {
            2 -> return com.applovin.impl.sdk.ad.b.OooOOo(Oooo0 as com.applovin.impl.sdk.ad.b, value as m5?)
            else -> return AppLovinNativeAdImpl.OooOO0(Oooo0 as AppLovinNativeAdImpl, value as JSONArray?)
        }
    }

    override fun execute(): Any? {
        // Runs the captured worker and returns its result unchanged.
        return (Oooo0 as Worker).perform()
    }

    /**
     * Each selector reads one value from the captured state and delivers it to the listener passed
     * in as message. Selector 8 sends the player error, 9 the available commands, 10 the playlist
     * metadata, 17 the playback state, and any other selector the media metadata.
     */
    override fun invoke(message: Any) {
        when (Oooo00o) {
            8 -> (message as MediaSessionInfo.Listener).onPlayerError(
                (Oooo0 as PlaybackSnapshot).playerError
            )

            9 -> (message as MediaSessionInfo.Listener).onAvailableCommandsChanged(
                (Oooo0 as androidx.media3.session.OooOO0_2).OooOo0
            )

            10 -> (message as MediaSessionInfo.Listener).onPlaylistMetadataChanged(
                (Oooo0 as androidx.media3.session.OooOO0O_2.OooO0OO_2).OooO00o.OooOOO0
            )

            17 -> (message as OooOo0_2.OooO0OO_2).onPlaybackStateChanged(
                (Oooo0 as PlayerStateHolder).playbackState
            )

            else -> (message as OooOo0_2.OooO0OO_2).onMediaMetadataChanged(
                (Oooo0 as com.google.android.exoplayer2.OooOO0_2.OooO0O0_2).`this$0`.Oooo0O0
            )
        }
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, message: String?) {
        // Forwards the initialization status and message, with the captured object, to a static
        // helper.
        com.applovin.impl.mediation.f.OooO00o(Oooo0 as x4, status, message)
    }

    /**
     * Passes the task's success result to the captured callback unchanged.
     */
    override fun onSuccess(o: Any?) {
        (Oooo0 as SuccessCallback).invoke(o)
    }

    @Throws(IOException::class)
    override fun run() {
        // Selector 21 prepares and continues an upload on the captured stream. Any other selector
        // opens the HTTP connection for the captured request, then either starts an upload or
        // dispatches header handling.
        when (Oooo00o) {
            21 -> {
                val uploadStream = Oooo0 as OooO0oo_2
                val outputStream = uploadStream as OooO_2.OooO0OO_2
                // open the output channel on first use
                if (outputStream.OooOO0O == null) {
                    // The owning request's OooOO0o field is set to 10 just before the blocking
                    // connect and to 12 just after it.
                    outputStream.`this$0`.OooOO0o = 10
                    // HttpURLConnection allows a request body only if doOutput is set before
                    // connect.
                    outputStream.OooO.setDoOutput(true)
                    outputStream.OooO.connect()
                    outputStream.`this$0`.OooOO0o = 12
                    outputStream.OooOO0o = outputStream.OooO.getOutputStream()
                    outputStream.OooOO0O = Channels.newChannel(outputStream.OooOO0o)
                }
                // The atomic value OooO00o is reset to 0 before a read is dispatched under the
                // name readFromProvider.
                uploadStream.OooO00o.set(0)
                uploadStream.OooO0O0(ListenerAdapter(uploadStream), "readFromProvider")
            }

            else -> {
                val request = Oooo0 as OooO_2
                // Returns without opening anything when the request's OooO0o value equals 8.
                if (request.OooO0o.get() == 8) return
                val url: URL = URL(request.OooOOO0)
                // Any existing connection is disconnected and cleared first, so at most one
                // connection is held per request.
                if (request.OooOOo0 != null) {
                    request.OooOOo0!!.disconnect()
                    request.OooOOo0 = null
                }
                // a network handle other than -1 binds the connection to that network
                if (request.OooOo0O != -1L) {
                    val cm =
                        request.OooOOoo.OooO0oO.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var network: Network? = null

                    // Scans all networks for the wanted handle. If no network matches,
                    // NetworkExceptionImpl is thrown and no connection is opened.
                    for (net in cm.getAllNetworks()) {
                        if (net.getNetworkHandle() == request.OooOo0O) {
                            network = net
                            break
                        }
                    }
                    if (network == null) {
                        throw NetworkExceptionImpl()
                    }
                    request.OooOOo0 = network.openConnection(url) as HttpURLConnection?
                } else {
                    request.OooOOo0 = url.openConnection() as HttpURLConnection?
                }
                // Automatic redirect following is turned off on this connection, so a 3xx response
                // comes back as it is.
                request.OooOOo0!!.setInstanceFollowRedirects(false)
                // A default User-Agent is added only when the caller set none, so an explicit
                // header always wins.
                if (!request.OooO0Oo.containsKey("User-Agent")) {
                    request.OooO0Oo.put("User-Agent", request.OooO0OO_4)
                }
                // Header keys and values are cast to String. All headers are copied onto the
                // connection before the method is set.
                for (entry in request.OooO0Oo.entries) {
                    request.OooOOo0!!.setRequestProperty(entry.key as String, entry.value as String)
                }
                request.OooOOo0!!.setRequestMethod(request.OooO)

                // A non-null upload source means the request has a body. An output stream wrapper
                // is created, stored on the request and started; this branch does not call connect
                // itself.
                val callback: UploadSource? = request.OooOO0
                if (callback != null) {
                    val outputStream = request.OooO0OO_2(
                        request.OooOO0O,
                        request.OooO0O0,
                        request.OooOOo0,
                        callback
                    )
                    request.OooOOo = outputStream
                    // This is true when OooO0o0 holds exactly one entry. OooO0o0 must be non-null
                    // here, or the !! throws.
                    val hasNoRedirects = request.OooO0o0!!.size == 1
                    outputStream.OooO0O0(
                        ParamsContainer(outputStream, hasNoRedirects),
                        "start"
                    )
                } else {
                    // With no body, the connection is opened right here: OooOO0o is set to 10
                    // before connect and to 13 after.
                    request.OooOO0o = 10
                    request.OooOOo0!!.connect()
                    request.OooOO0o = 13

                    // Header handling is posted as a fireGetHeaders task. The task wraps an
                    // OooO0o_2 created with selector 15 around this same request.
                    val convertHeader = OooO0o_2(15, request)
                    request.OooO0Oo(
                        DispatchRunnable3(12, request, convertHeader),
                        "fireGetHeaders"
                    )
                }
            }
        }
    }

    override fun a(event: com.applovin.impl.sdk.d_2.a) {
        // Forwards the event, with the captured object, to a static helper.
        com.applovin.impl.sdk.e.OooO0Oo(Oooo0 as com.applovin.impl.sdk.e, event)
    }
}
