/*
 * Runs one of fifteen small tasks, picked by the integer code given at construction, and hands
 * each task its two untyped arguments cast to the types that code expects. Codes 0–5 and 10–13
 * forward straight to a static helper. Code 6 unpacks a request, 7 attaches a player to a media
 * session, 8 starts a network service resolve, and 9 lists a Dropbox folder and reports through a
 * callback. Any other code hands a follow-up read to a request. No state is kept between runs; the
 * object only carries the code and its arguments.
 */
package com.adjust.sdk

import android.net.nsd.NsdServiceInfo
import android.os.RemoteException
import android.util.Log
import android.webkit.WebView
import androidx.media3.session.legacy.MediaSessionCompat
import app.drive.CloudProvider
import app.drive.DownloadCallback
import app.drive.DropboxController
import app.drive.FileItem
import app.drive.FileListResult
import app.drive.FileType
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b
import com.applovin.impl.y1
import com.common.impl.amazon.https.HttpsRemoteController
import com.dropbox.core.DbxException
import com.inmobi.media.Ej
import com.inmobi.media.Pm
import com.inmobi.media.n1
import com.vungle.ads.internal.load.c
import com.vungle.ads.internal.load.i
import com.vungle.ads.internal.ui.z
import com.dropbox.core.v2.files.FileMetadata
import dbxfiles.FolderListArg
import app.discovery.DnsSdController
import app.discovery.NsdResolveListener
import dispatch.DispatchRunnable
import logging.Logger
import app.mime.MimeTypes
import player.SessionPlayer
import java.io.IOException

/**
 * Runnable that dispatches to one of several small tasks, chosen by [Oooo00o],
 * with two arguments.
 */
class OooOOoo_2(
    @JvmField val Oooo00o: Int,
    @JvmField val Oooo0: Any?,
    @JvmField val Oooo0O0: Any?
) : Runnable {

    /**
     * The casts are not checked against the code, so pairing a code with arguments of other types
     * throws ClassCastException out of run.
     */
    override fun run() {
        val second = Oooo0O0
        val first = Oooo0
        when (Oooo00o) {
            0 -> {
                val handler = first as ActivityHandler
                ActivityHandler.OoooOO0(second as AdjustThirdPartySharing, handler)
            }
            1 -> AppLovinFullscreenActivity.OooO0O0(first as AppLovinFullscreenActivity, second as Long)
            2 -> MaxFullscreenAdImpl.OooOO0o(first as MaxFullscreenAdImpl, second as String)
            3 -> b.OooO0O0(first as b, second as AppLovinNativeAdImpl)
            4 -> y1.OooOO0(first as y1, second as String)
            5 -> HttpsRemoteController.connect(first as String, second as String)
            6 -> {
                // Only the request's two fields are passed on, not the request object itself.
                val request = first as androidx.media3.exoplayer.drm.OooO00o_2.OooO00o_3
                (second as androidx.media3.exoplayer.drm.OooO00o_2).OooOoo(request.OooO00o, request.OooO0O0)
            }
            7 -> {
                val session = first as androidx.media3.session.OooOOo_2
                val impl = session.OooO0oo
                val player = second as SessionPlayer
                // The player is stored on the session before the listener is built from both, and
                // the listener is added to the player before it is kept on the session.
                session.OooOOoo = player
                val listener = androidx.media3.session.OooOOo_2.OooO0o0_2(session, player)
                player.addListener(listener)
                session.OooOo00 = listener
                // A RemoteException here is logged and swallowed, so activation and the state
                // snapshot below still run.
                try {
                    impl.OooO.OooO(0, player)
                } catch (e: RemoteException) {
                    Logger.logException("MediaSessionImpl", "Exception in using media1 API", e)
                }
                val compat: MediaSessionCompat = impl.OooOO0O
                // The session is set active first, and only then is each callback in the list told
                // of the change.
                compat.setActive(true)
                for (callback in compat.OooO0OO_4) {
                    callback.onActiveChanged()
                }
                // The state snapshot and active commands are read last, after the player is stored
                // and its listener attached.
                session.OooOOo = player.stateSnapshot()
                session.OooO0o0(player.activeCommands())
            }
            8 -> {
                val controller = first as DnsSdController
                val manager = controller.nsdManager
                // Without an NSD manager the resolve is skipped and no listener is created.
                if (manager != null) {
                    val listener = NsdResolveListener(controller)
                    manager.resolveService(second as NsdServiceInfo, listener)
                }
            }
            9 -> {
                val folderPath = first as String
                val callback = second as DownloadCallback?
                try {
                    val items = ArrayList<FileItem>()
                    val client = DropboxController.client
                    // With no client the list stays empty, and a FILE_LIST result with no items is
                    // still sent.
                    if (client != null) {
                        val requests = client.files()
                        val listing = requests.listFolder(
                            FolderListArg(folderPath, false, false, false, false, true, null, null, null, true)
                        )
                        if (listing != null) {
                            for (entry in listing.entries) {
                                val type = DropboxController.getFileType(entry)
                                // Only folders, videos and pictures are kept, and every other type
                                // is skipped.
                                if (type != FileType.Folder && type != FileType.Video && type != FileType.Pic) {
                                    continue
                                }
                                // Size and modification time come only from file metadata, so
                                // folders and other entries get 0.
                                val size = if (entry is FileMetadata) entry.size else 0L
                                val modified = if (entry is FileMetadata) entry.serverModified.time else 0L
                                // A missing lower-case path becomes an empty string rather than
                                // null.
                                val pathLower = entry.pathLower ?: ""
                                val name = entry.name
                                val name2 = entry.name
                                // The MIME type is looked up from the entry name, and a name with
                                // no match gives an empty string.
                                val mimeType = MimeTypes.getMimeEntryForPath(name2)?.mimeType ?: ""
                                // Folders carry no path of their own
                                val itemPath = if (type != FileType.Folder) entry.pathLower ?: "" else ""
                                items.add(
                                    FileItem(
                                        pathLower,
                                        name,
                                        type,
                                        size,
                                        0L,
                                        modified,
                                        0,
                                        0,
                                        mimeType,
                                        itemPath,
                                        "",
                                        entry,
                                        CloudProvider.Dropbox
                                    )
                                )
                            }
                        }
                    }
                    // TIFF and JPEG 2000 files are left out of the list
                    val filtered = items.filter { !it.name.endsWith("tiff") && !it.name.endsWith("jp2") }
                    // For entries named clip.mp4 and scan.jp2, only clip.mp4 reaches the callback;
                    // the check is case-sensitive, so SCAN.JP2 would pass.
                    callback?.onResult(FileListResult(FileListResult.Status.FILE_LIST, null, filtered))
                } catch (e: InterruptedException) {
                    // Every failure is reported as ERROR with the INTERNET error type and a null
                    // list; an interruption is reported without logging.
                    callback?.onResult(
                        FileListResult(FileListResult.Status.ERROR, FileListResult.ErrorType.INTERNET, null)
                    )
                } catch (e: IOException) {
                    callback?.onResult(
                        FileListResult(FileListResult.Status.ERROR, FileListResult.ErrorType.INTERNET, null)
                    )
                    // IO and Dropbox failures are also printed and logged under the controller's
                    // tag.
                    e.printStackTrace()
                    Log.e("DropboxController", "fetchFiles failed!", e)
                } catch (e: DbxException) {
                    callback?.onResult(
                        FileListResult(FileListResult.Status.ERROR, FileListResult.ErrorType.INTERNET, null)
                    )
                    e.printStackTrace()
                    Log.e("DropboxController", "fetchFiles failed!", e)
                } catch (e: Exception) {
                    callback?.onResult(
                        FileListResult(FileListResult.Status.ERROR, FileListResult.ErrorType.INTERNET, null)
                    )
                }
            }
            10 -> Pm.a(first as Pm, second as HashMap<*, *>)
            11 -> n1.a(first as n1, second as Ej)
            12 -> c.a(first as i, second as com.vungle.ads.internal.model.b)
            13 -> z.c(first as z, second as WebView)
            else -> {
                val urlRequest = first as org.chromium.net.impl.OooO_2
                val download = second as com.mbridge.msdk.config.component.load.downloader.core.OooO00o_2
                // The follow-up task is not run here; it is wrapped with code 12 and both objects,
                // then handed to the request with the label read.
                urlRequest.OooO0Oo(DispatchRunnable(12, urlRequest, download), "read")
            }
        }
    }
}
