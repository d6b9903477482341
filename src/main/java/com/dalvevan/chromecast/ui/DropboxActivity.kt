/*
 * Lets the user browse Dropbox folders and cast a chosen file to a connected device. onResume gets
 * a Dropbox credential from shared preferences, or else from the extras that AuthActivity holds,
 * or else starts the auth flow. Once it has a credential, it installs a DbxClientV2 into
 * DownloadManager and lists the root folder. castItem either plays a cached copy at once or queues
 * a DownloadTask on DownloadManager's handler behind a cancellable progress dialog. The cast,
 * cancel and pending-action paths all share downloadInProgress, downloadStartTime and
 * DownloadManager.pendingDownload, while observers registered in onCreate react to the view
 * model's live data.
 */
package com.dalvevan.chromecast.ui

import analytics.AnalyticsTracker
import analytics.CastEventObserver
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import auth.AuthStateObserver
import browse.BackClickListener
import browse.CastBaseActivity
import browse.CredentialObserver
import browse.DownloadStartRunnable
import browse.DropboxFolderFragment
import browse.RightTextClickListener
import castmedia.CastMediaItem
import cloud.CloudFile
import cloud.CloudProvider
import cloud.DownloadManager
import app.drive.DropboxController.DownloadTask
import cloud.DownloadStateObserver
import cloud.DownloadableMedia
import cloud.MediaType
import cloud.StreamItem
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.TitleView
import com.dropbox.core.android.AuthActivity
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.OkHttp3Requestor
import com.dropbox.core.json.JsonReadException
import com.dropbox.core.json.JsonReader
import com.dropbox.core.oauth.DbxCredential
import com.fasterxml.jackson.core.JsonParseException
import ads.AppFeatureFlags
import ads.adsInitialized
import ads.adsRemoved
import ads.bannerAdLoader
import ads.dropboxInterstitial
import app.cast.controller.CastController
import cast.player.PlaybackState
import com.dropbox.core.v2.DbxClientV2
import dbxdialog.DismissListener
import com.dropbox.core.util.LangUtil
import com.dropbox.core.util.StringUtil
import device.DeviceStatus
import devicelist.DeviceRegistry
import dialog.DownloadProgressDialog
import castcache.CastCache
import java.io.IOException
import kotlinx.android.synthetic.main.activity_dropbox.*
import remote.common.media.MediaItem
import okhttp3.internal.closeQuietly
import remote.common.firebase.admob.BannerAdView
import cloud.StreamItem as RemoteMediaItem
import app.ui6.MainThread as ThreadUtils
import viewmodel.DropboxViewModel

class DropboxActivity : CastBaseActivity() {



    /**
     * Lazy, so the ViewModel is fetched only on first use, once the activity exists;
     * ViewModelProvider(this) scopes it to this activity, so it outlives configuration changes.
     */
    private val viewModel: DropboxViewModel by lazy {
        ViewModelProvider(this).get(DropboxViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dropbox
    }

    override fun createFragment(): DriveFolderFragment {
        return DropboxFolderFragment()
    }

    /**
     * Makes the post-auth setup at the end of onResume run once per instance, so resuming again
     * with a valid token neither relists the root nor logs success twice.
     */
    private var authSuccessLogged = false

    /**
     * Dismisses any earlier progress dialog, then needs a CONNECTED device in DeviceRegistry;
     * without one it opens ConnectActivity and nothing is downloaded or cast.
     */
    override fun castItem(item: DownloadableMedia) {
        progressDialog?.dismissDialog()

        // Scans the devices while holding the DeviceRegistry lock, so other code that locks the
        // same object cannot change the list during the check.
        if (!synchronized(DeviceRegistry) { DeviceRegistry.devices.any { it.deviceStatus == DeviceStatus.CONNECTED } }) {
            startActivity(Intent(this, ConnectActivity::class.java))
            return
        }

        // On a cache hit the cached media is cast at once with a duration of 0, and a
        // DownloadStartRunnable for the item is posted 500 ms later on the main handler.
        if (DownloadManager.downloadCache.isCached(item)) {
            onDownloadComplete(DownloadManager.downloadCache.getCachedMedia(item), 0L)

            ThreadUtils.mainHandler.postDelayed(DownloadStartRunnable(item, this), 500)
        } else {
            // Only video tries to show the interstitial; pictures go straight to the download.
            if (item.type == MediaType.Video) {
                triggerCastIfEligible()
            }

            // The task is stored in pendingDownload before it is posted, so the cancel listener
            // and runPendingAction can reach the same object; the start time feeds the duration
            // metrics.
            val downloadTask = DownloadTask(item, viewModel.fileStateListener)
            DownloadManager.pendingDownload = downloadTask
            DownloadManager.handler.post(downloadTask)
            downloadInProgress = true
            downloadStartTime = System.currentTimeMillis()

            progressDialog = DownloadProgressDialog().apply {
                // Acts only while a download is flagged running. Integer division truncates the
                // logged values: a 52,428,800-byte file logs as 50 (MB), and 7,400 ms logs as 7
                // (s).
                setListener {
                    if (downloadInProgress) {
                        val durationMs = System.currentTimeMillis() - downloadStartTime
                        val cancelledItem = DownloadManager.pendingDownload?.fileItem
                        if (cancelledItem != null) {
                            AnalyticsTracker.logEvent("dropbox_cast_cancel", bundleOf(
                                "cast_type" to if (cancelledItem.type == MediaType.Pic) "photo" else "video",
                                "video_file_size" to (cancelledItem.size / 1048576L),
                                "download_duration" to (durationMs / 1000L)
                            ))
                        }
                        // Flags the task cancelled and closes its stream, then removes the item
                        // from the download cache, so a later isCached check cannot hit a partial
                        // file.
                        DownloadManager.pendingDownload?.run {
                            cancelled = true
                            stream?.closeQuietly()
                            DownloadManager.downloadCache.remove(this.fileItem)
                        }
                        // Clears the shared state so that runPendingAction can post a new task
                        // afterwards.
                        DownloadManager.pendingDownload = null
                        downloadInProgress = false
                        downloadStartTime = 0L
                    }
                }
            }
            progressDialog?.show(supportFragmentManager, "")
        }
    }

    override fun onFolderChanged(folderName: String) {
        // An empty name marks the root folder, which shows the Dropbox string as its title.
        if (folderName.isEmpty()) {
            title_view.title.setText(getString(R.string.dropbox));
        } else {
            title_view.title.setText(folderName);
        }
    }

    fun triggerCastIfEligible() {
        // All three flags must hold; if any one fails, nothing is logged or shown.
        if (AppFeatureFlags.adsInitialized && !AppFeatureFlags.adsRemoved && AppFeatureFlags.dropboxCastInterstitialEnabled) {
            AnalyticsTracker.logEvent("casting_dropbox_user_trigger", null)
            AppFeatureFlags.dropboxInterstitial.show(this)
        }
    }

    /** Casts the chosen file: its waiting download starts, and the cast follows it. */
    fun startCasting() = runPendingAction()

    /** Task 12 of app.core.TaskRunnable2: starts the download that waits in DownloadManager, unless one runs. */
    fun runPendingAction() {
        // Posts the stored task again only when no download is flagged running; if pendingDownload
        // is null, nothing happens.
        if (!downloadInProgress) DownloadManager.pendingDownload?.let { DownloadManager.handler.post(it) }
    }

    @JvmField var progressDialog: DownloadProgressDialog? = null
    var downloadStartTime = 0L
    var downloadInProgress = false
    /**
     * Delegates to downloadInProgress, so reading or writing either name uses the same backing
     * field.
     */
    var downloading by this::downloadInProgress

    /**
     * Checks the connection again before casting, because time can pass while a download runs. The
     * item must be a CastMediaItem, or the cast below throws ClassCastException.
     */
    fun onDownloadComplete(
        item: MediaItem,
        downloadDurationMs: Long
    ) {
        if (!synchronized(DeviceRegistry) { DeviceRegistry.devices.any { it.deviceStatus == DeviceStatus.CONNECTED } }) {
            startActivity(Intent(this, ConnectActivity::class.java))
            return
        }

        val castItem = item as CastMediaItem
        val player = CastController.castController
        val currentState = player.getCurrentSession()?.state
        val currentItem = player.getCurrentMediaItem()
        // A current item whose session is not IDLE and which is neither a CloudFile nor a
        // StreamItem is saved to CastCache before startPlay replaces it.
        if (currentState != PlaybackState.Status.IDLE && currentItem != null &&
            currentItem !is CloudFile && currentItem !is StreamItem) {
            CastCache.add(currentItem)
        }

        // Stores the item id and the download time in whole seconds; for example, 2,999 ms is
        // stored as 2.
        viewModel.pendingCasts.add(hashMapOf(
            "cast_item_id" to castItem.id,
            "download_duration" to downloadDurationMs / 1000
        ))

        player.startPlay(castItem)

        if (item is CloudFile) {
            val intent = Intent(this, WebPlayActivity::class.java).apply {
                putExtra("ITEM_TO_PLAY_PARAM", item)
                // RemoteMediaItem is StreamItem under an alias and is tested first, so a stream
                // gets 1 whatever its provider; a provider not listed gets 0.
                val playType = when {
                    item is RemoteMediaItem -> 1
                    item.provider == CloudProvider.GoogleDrive -> 2
                    item.provider == CloudProvider.Dropbox -> 3
                    item.provider == CloudProvider.GooglePhotos -> 4
                    else -> 0
                }
                putExtra("ITEM_PLAY_TYPE", playType)
            }
            startActivity(intent)
        }
    }

    private fun loadBannerAd() {

        // The banner loads only when all three flags hold; its height comes from the ad size in
        // pixels, or 0 when the size is null.
        if (AppFeatureFlags.adsInitialized && !AppFeatureFlags.adsRemoved && AppFeatureFlags.dropboxBannerEnabled) {
            banner_loading_wrapper.visibility = View.VISIBLE
            AppFeatureFlags.bannerAdLoader.loadBanner(bannerAdView.adView) {
                banner_loading_wrapper.stopAnimation()
            }
            bannerAdView.layoutParams.height = bannerAdView.adView.adSize?.getHeightInPixels(this) ?: 0
        } else {
            banner_loading_wrapper.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the Dropbox controller (its download cache and worker thread) if no screen has yet.
        DownloadManager.isReady()
        // Attached here and detached in onDestroy, so the mini player keeps no reference to a
        // destroyed activity.
        mini_player.attachActivity(this)
        bannerAdView.setup(this)
        // Stays hidden until onResume has a valid token and shows it.
        title_view.rightText.visibility = View.GONE
        title_view.leftImg.setOnClickListener(BackClickListener(this))
        title_view.rightText.setOnClickListener(RightTextClickListener(this))
        loadBannerAd()
        viewModel.errorAlert.observe(this, AuthStateObserver(this))
        viewModel.internetErrorAlert.observe(this, CredentialObserver(this))
        viewModel.downloadProgress.observe(this, DownloadStateObserver(this))
        viewModel.mediaItem.observe(this, CastEventObserver(this))
    }

    override fun onDestroy() {
        mini_player.attachActivity(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The saved credential lives under SP_CREDENTIAL in the "dbx" preferences; when it is
        // missing the value is empty and no parsing is tried.
        val sp = ChromecastApp.getAppContext().getSharedPreferences("dbx", Context.MODE_PRIVATE)
        val credentialsStr =  sp.getString("SP_CREDENTIAL", "").orEmpty()

        // Credential saved by an earlier session, parsed from its JSON form
        val savedToken = if (credentialsStr.isNotEmpty())
            // Malformed JSON yields null: a JsonParseException becomes a JsonReadException, which
            // the outer catch absorbs. An IOException instead becomes an assertion error that is
            // not caught here.
            try {
                val reader = DbxCredential.Reader
                try {
                    val parser = com.fasterxml.jackson.core.JsonFactory().createParser(credentialsStr)
                    try {
                        reader.readFully(parser)
                    } finally {
                        parser.close()
                    }
                } catch (e: JsonParseException) {
                    throw JsonReadException.fromJackson(e)
                } catch (e: IOException) {
                    throw LangUtil.mkAssert("IOException reading from String", e)
                }
            } catch (e: JsonReadException) {
                null
            }
        else
            null

        // Fall back to the result delivered by the Dropbox auth flow
        val token = if (savedToken == null || savedToken.aboutToExpire()) {
            // Once DownloadManager.authFailed is set, the auth result is not reused and the token
            // stays null.
            if (DownloadManager.authFailed) {
                null
            } else {
                AuthActivity.I?.run {
                    val accessToken = getStringExtra("ACCESS_TOKEN")
                    val accessSecret = getStringExtra("ACCESS_SECRET")
                    val uid = getStringExtra("UID")

                    // A credential is built only when ACCESS_TOKEN, ACCESS_SECRET and UID are all
                    // non-empty; a missing or negative EXPIRES_AT becomes a null expiry.
                    if (!accessToken.isNullOrEmpty() && !accessSecret.isNullOrEmpty() && !uid.isNullOrEmpty()) {
                        val consumerKey = getStringExtra("CONSUMER_KEY")
                        val refresh = getStringExtra("REFRESH_TOKEN")
                        val expire = getLongExtra("EXPIRES_AT", -1L).takeIf { it >= 0L }
                        DbxCredential(accessSecret, expire, refresh, consumerKey, null)
                    } else {
                        null
                    }
                }?.takeUnless { it.aboutToExpire() }
            }
        } else {
            savedToken
        }

        // With no usable token, the first pass sets authRequested and starts auth; a later pass
        // with authRequested already true finishes the screen instead of starting auth again.
        if (token == null) {
            if (true != authRequested) {
                authRequested = true
                DownloadManager.authFailed = false

                val uid = ChromecastApp.getAppContext().packageName
                val config = DbxRequestConfig.newBuilder(uid).withHttpRequestor(OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient())).build()
                val key = getString(R.string.dbx_key)
                val scopes = listOf("account_info.read", "files.content.read")

                val scheme = "db-$key"
                val authUri = Uri.parse("$scheme://1/connect")

                // Succeeds only when exactly one activity, in this app's package, handles the auth
                // URI. No handler, or a handler from another package, throws; several handlers
                // show an alert and return false.
                fun isAuthCapable(): Boolean {
                    val queryIntentActivities =
                        packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW).setData(authUri), 0)

                    when {
                        queryIntentActivities.isNullOrEmpty() -> throw IllegalStateException("URI scheme in your app's manifest is not set up correctly. You should have a ${AuthActivity::class.java.name} with the scheme: $scheme")
                        queryIntentActivities.size > 1 -> {
                            AlertDialog.Builder(this@DropboxActivity).run {
                                setTitle("Security alert")
                                setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.")
                                setPositiveButton("OK", DismissListener())
                                show()
                            }
                            return false
                        }
                        else -> {
                            val info = queryIntentActivities[0]
                            if (info?.activityInfo == null || packageName != info.activityInfo.packageName) {
                                throw IllegalStateException("There must be a ${AuthActivity::class.java.name} within your app's package registered for your URI scheme ($scheme). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same accesstoken pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it.")
                            }
                            return true
                        }
                    }
                }

                if (isAuthCapable()) {
                    // The scopes are joined with single spaces into one string for the auth call.
                    val rawId = StringUtil.join(scopes, " ")

                    AuthActivity.e(key, null, null, null, null, "1", 2, config, null, rawId, 0)
                    startActivity(Intent(this, AuthActivity::class.java))
                }

                // Logged each time auth is requested, whether or not the auth screen could be
                // launched.
                AnalyticsTracker.logEvent("dropbox_sdk_log", null)
            } else {
                finish()
            }
            return
        }else{
            // The valid token is saved in its toString() form under the key that the parser above
            // reads on the next resume.
            with(ChromecastApp.getAppContext().getSharedPreferences("dbx", Context.MODE_PRIVATE).edit()) {
                putString("SP_CREDENTIAL", token.toString())
                apply()
            }
            val uid = ChromecastApp.getAppContext().packageName
            val config = DbxRequestConfig.newBuilder(uid).withHttpRequestor(OkHttp3Requestor(clouddrive.DownloadManager.dropboxHttp())).build()
            // Every resume with a token installs a fresh client, so later listings and downloads
            // use the current credential.
            DownloadManager.client = DbxClientV2(config, token)

            if (!authSuccessLogged) {
                authSuccessLogged = true
                // The request event is logged only when all the flags hold and the interstitial
                // request returns true.
                if (AppFeatureFlags.adsInitialized && !AppFeatureFlags.adsRemoved && AppFeatureFlags.dropboxCastInterstitialEnabled && AppFeatureFlags.dropboxInterstitial.request(this)) {
                    AnalyticsTracker.logEvent("casting_dropbox_request", null)
                }
                // Empty arguments list the root folder; afterwards the right-hand title text is
                // shown and laid out again.
                updateFolder("", "", false)
                title_view.rightText.visibility = View.VISIBLE
                title_view.requestRelayout()
                AnalyticsTracker.logEvent("dropbox_sdk_authorize_success", null)
            }
        }
    }

    /** Lists the root folder again (ActivityResultObserver's Dropbox case). */
    fun refreshFiles() = updateFolder("", "", false)

    companion object {
        const val ZERO_INDEX = 0
    }
    /**
     * Per instance and never reset in this class, so auth is started at most once per activity
     * instance.
     */
    private var authRequested : Boolean = false
}
