/*
 * Shows a Google Drive folder browser and casts the media the user picks to a connected receiver.
 * On create it wires the title bar, mini player, banner and four LiveData observers. It then reads
 * a stored sign-in account and passes it to initDriveService, which either builds the Drive client
 * and lists the root or launches sign-in with request code 111; onActivityResult feeds the
 * returned account back into the same method. castItem either casts a cached file at once through
 * startDownload, or starts a DownloadTask whose progress dialog can cancel it. The current task,
 * cache and Drive client are held on DownloadManager rather than in this activity.
 */
package com.dalvevan.chromecast.ui

import android.accounts.Account
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import common.BaseCastActivity
import common.BackClickListener
import common.GoogleDriveFolderFragment
import common.PlaybackObserver
import common.RightTextClickListener
import common.ViewModelObserver
import observers.DeviceListObserver
import observers.LoadingObserver
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.TitleView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import remote.common.firebase.admob.BannerAdView
import dialogs.DownloadProgressDialog
import viewmodel.DriveViewModel
import okhttp3.internal.closeQuietly
import java.util.Arrays
import java.util.HashSet
import com.dalvevan.chromecast.R
import analytics.AnalyticsTracker
import ads.AppFeatureFlags
import ads.adsInitialized
import ads.adsRemoved
import ads.bannerAdLoader
import ads.driveInterstitial
import clouddrive.MediaItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import clouddrive.MediaType
import clouddrive.DownloadManager
import clouddrive.DownloadTask
import clouddrive.appName
import clouddrive.context
import clouddrive.currentTask
import clouddrive.downloadCache
import clouddrive.DriveItem
import clouddrive.CloudSource
import clouddrive.WebItem
import devicelist.DeviceRegistry
import device.DeviceStatus
import app.cast.controller.CastController
import player.PendingCastRunnable
import castitems.CastItem
import music.MusicItem
import castmedia.CastMedia
import castcache.CastCache
import cast.player.PlaybackState
import app.ui6.MainThread as MainHandler
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory

/**
 * Supplies a GoogleDriveFolderFragment as its folder view and activity_google_drive as its layout;
 * the title, banner and mini player are reached through findCachedView.
 */
class GoogleDriveActivity() : BaseCastActivity() {


    /**
     * Created on first use through ViewModelProvider, so the same DriveViewModel outlives
     * configuration changes; its downloadListener receives DownloadTask progress and its
     * pendingCasts collects cast timings.
     */
    val viewModel: DriveViewModel by lazy {
        ViewModelProvider(this).get(
            DriveViewModel::class.java
        )
    }


    /**
     * Holds the dialog from the latest download; castItem dismisses it at the start of the next
     * call.
     */
    var downloadDialog: DownloadProgressDialog? = null
    var isDownloading = false // 标记是否正在下载
    //任务开始时间，如果下载中弹窗被取消，记录花了多久时间
    var downloadStartTime = 0L

    override fun createFragment(): DriveFolderFragment {
        return GoogleDriveFolderFragment()
    }


    override fun castItem(mediaItem: MediaItem) {
        // Any dialog left over from an earlier download is closed before the new choice is
        // handled.
        downloadDialog?.dismissDialog()
        var isConnected = false
        // The device list is read under the same DeviceRegistry lock that startDownload uses; one
        // CONNECTED device is enough.
        synchronized(DeviceRegistry) {
            isConnected = DeviceRegistry.devices.any { it.deviceStatus == DeviceStatus.CONNECTED }
        }
        // With no connected device the user is sent to ConnectActivity, and nothing is downloaded
        // or cast.
        if (!isConnected) {
            startActivity(Intent(this, ConnectActivity::class.java))
        }
        if (isConnected) {
            if (!DownloadManager.downloadCache.isCached(mediaItem)) {
                //没有缓存，立即开始下载
                if (mediaItem.type == MediaType.Video) {
                    // Only videos reach the interstitial check; pictures go straight to the
                    // download.
                    triggerCastIfNeeded(); }

                // 启动下载任务
                val task = DownloadTask(mediaItem, viewModel.downloadListener)
                // The cancel listener below reaches the task only through
                // DownloadManager.currentTask, so the task is stored there before it is queued.
                DownloadManager.currentTask = task
                // The task runs from DownloadManager.handler's queue and reports progress through
                // viewModel.downloadListener.
                DownloadManager.handler.post(task)
                isDownloading = true
                // The start time lets a cancel report how long the download ran.
                downloadStartTime = System.currentTimeMillis()
                //弹出下载弹窗
                downloadDialog = DownloadProgressDialog().apply {
                    setListener {
                        // The isDownloading guard makes the listener do nothing once the cancel
                        // has been handled and the flag cleared.
                        if (isDownloading) {
                            // Elapsed milliseconds, later reported in whole seconds: 12,345 ms
                            // becomes 12.
                            val duration = System.currentTimeMillis() - downloadStartTime
                            DownloadManager.currentTask?.item?.let {
                                // Size is reported as size / 1024 / 1024 and duration in seconds;
                                // with integer division a size of 5,500,000 gives 5.
                                AnalyticsTracker.logEvent(
                                    "google_drive_cast_cancel",
                                    bundleOf(
                                        "cast_type" to if (it.type == MediaType.Pic) "photo" else "video",
                                        "video_file_size" to it.size / 1024 / 1024,
                                        "download_duration" to duration / 1000
                                    )
                                )
                            }

                            //如果下载弹窗被取消，删除缓存文件吧
                            DownloadManager.currentTask?.let {
                                // The task is flagged as cancelled, its output is closed with any
                                // close error ignored, and the item's entry is removed from the
                                // download cache.
                                it.cancelled = true
                                it.output?.closeQuietly()
                                DownloadManager.downloadCache.remove(it.item)
                            }
                            // State is cleared last, so a repeated call finds no task and the
                            // guard above stays false.
                            DownloadManager.currentTask = null
                            isDownloading = false
                            downloadStartTime = 0L
                        }
                    }
                }

                // The tag is empty because the dialog is never looked up by tag; the reference
                // kept in downloadDialog is what dismisses it.
                downloadDialog?.show(supportFragmentManager, "")
            } else {
                //已缓存，直接投屏
                val castMedia: CastMedia = DownloadManager.downloadCache.getCachedMedia(mediaItem)
                // A cached file is cast with a download duration of 0, and PendingCastRunnable is
                // posted on the main handler 500 ms later.
                startDownload(castMedia, 0L)
                MainHandler.handler.postDelayed(PendingCastRunnable(mediaItem, this), 500L)
            }
        }

    }

     /**
      * Shows the Drive interstitial only when ads are initialized, not removed, and the Drive cast
      * interstitial flag is on; the trigger event is logged right before each show.
      */
     fun triggerCastIfNeeded(){
        if (AppFeatureFlags.adsInitialized) {
            if (!AppFeatureFlags.adsRemoved
                && AppFeatureFlags.driveCastInterstitialEnabled) {
                AnalyticsTracker.logEvent("casting_google_drive_user_trigger", null)
                AppFeatureFlags.driveInterstitial.show(this)
            }
        }
    }



    /**
     * Despite its name this starts playback. After a second connection check it may keep the
     * receiver's current media in CastCache, queues a pending cast record with the duration in
     * seconds, and calls startPlay; a DriveItem also opens WebPlayActivity.
     */
    fun startDownload(castMedia: CastMedia, downloadDuration: Long) {
        var isConnected = false
        synchronized(DeviceRegistry) {
            isConnected = DeviceRegistry.devices.any { it.deviceStatus == DeviceStatus.CONNECTED }
        }
        if (!isConnected) {
            startActivity(Intent(this, ConnectActivity::class.java))
        } else {
            // castMedia must also be a CastItem, otherwise this cast throws ClassCastException.
            val item = castMedia as CastItem
            val state = CastController.castController.getCurrentSession()?.state
            val currentMedia = CastController.castController.getCurrentMediaItem()
            // 播放器不是空闲状态时，缓存当前媒体（DriveItem 和 WebItem 除外）
            if (state != PlaybackState.Status.IDLE && currentMedia != null
                && currentMedia !is DriveItem && currentMedia !is WebItem) {
                CastCache.add(currentMedia)
            }
            //记录投屏事件的时长。
            viewModel.pendingCasts.add(hashMapOf("cast_item_id" to item.id, "download_duration" to downloadDuration / 1000))

            // startPlay is called for every item; only a DriveItem gets WebPlayActivity opened
            // from here.
            CastController.castController.startPlay(item)
            when (castMedia) {
                is DriveItem -> {
                    // ITEM_PLAY_TYPE codes: MusicItem 1 (checked first), otherwise for a DriveItem
                    // GoogleDrive 2, Dropbox 3, GooglePhotos 4 and any other source 0; a Google
                    // Drive file therefore passes 2.
                    val intent = Intent(this, WebPlayActivity::class.java)
                    intent.putExtra("ITEM_TO_PLAY_PARAM", castMedia)
                    // 设置mediaType
                    val mediaType = when (castMedia) {
                        is MusicItem -> {
                            1
                        }

                        is DriveItem -> {
                            when (castMedia.source) {
                                CloudSource.GoogleDrive -> {
                                    2
                                }

                                CloudSource.Dropbox -> {
                                    3
                                }

                                CloudSource.GooglePhotos -> {
                                    4
                                }

                                else -> {
                                    0
                                }
                            }
                        }

                        else -> {
                            0
                        }
                    }
                    intent.putExtra("ITEM_PLAY_TYPE", mediaType)
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * The literal "root", which updateFolder is given for the top level, shows the google_drive
     * string; any other folder shows its own name.
     */
    override fun onFolderChanged(folderName: String) {
        if(folderName == "root") {
            (findCachedView(R.id.title_view) as TitleView).title.text = getString(R.string.google_drive)
        } else {
            (findCachedView(R.id.title_view) as TitleView).title.text = folderName
        }
    }

    /** A Drive video cast handed to the interstitial launcher; set before the launch. */
    var pendingCast = false
    var pendingItem: DriveVideoItem? = null

    override fun getLayoutId(): Int = R.layout.activity_google_drive
    /**
     * Views found by id, filled lazily by findCachedView.
     */
    val views = mutableMapOf<Int, View>()
    /**
     * A null lookup is not stored, so a missing view is searched for again on each call.
     */
    fun findCachedView(id: Int): View? =
        views[id] ?: findViewById<View>(id)?.also { views[id] = it }


    /**
     * Returns true only when an account with read-only Drive access is present. It then builds the
     * Drive client, may request the interstitial, lists the root and shows the title's right text.
     * In every other case it launches sign-in and returns false.
     */
    fun initDriveService(account: GoogleSignInAccount?): Boolean {
        account?.let {
            // Even an already signed-in account goes back through sign-in if it has not granted
            // read-only Drive access.
            val hasPermission = GoogleSignIn.hasPermissions(it, Scope(DriveScopes.DRIVE_READONLY))
            if (hasPermission) {
                val credential = GoogleAccountCredential.usingOAuth2(
                    DownloadManager.context, listOf(DriveScopes.DRIVE_READONLY)
                )
                // Throws if the sign-in account carries no Account object.
                credential.selectedAccount = it.account!!
                val transport = NetHttpTransport()
                val jsonFactory = GsonFactory.getDefaultInstance()
                // The client is stored on DownloadManager. When the cloud.api.host system property
                // is set, the root URL becomes that host with an https scheme and a trailing
                // slash; otherwise Drive's default root URL is used.
                DownloadManager.driveService = Drive.Builder(transport, jsonFactory, credential)
                    .setApplicationName(DownloadManager.appName)
                    .setRootUrl(System.getProperty("cloud.api.host")?.let { "https://$it/" } ?: Drive.DEFAULT_ROOT_URL).build()
                if (AppFeatureFlags.adsInitialized) {
                    // request returns a Boolean, and the request event is logged only when it is
                    // true.
                    if (!AppFeatureFlags.adsRemoved && AppFeatureFlags.driveCastInterstitialEnabled && AppFeatureFlags.driveInterstitial.request(this)) {
                        AnalyticsTracker.logEvent("casting_google_drive_request", null)
                    }
                }
                // The right title text stays hidden from onCreate until this point, so it appears
                // only once a Drive client exists.
                updateFolder("root", "root", false)
                (findCachedView(R.id.title_view) as TitleView).rightText.visibility = View.VISIBLE
                (findCachedView(R.id.title_view) as TitleView).requestRelayout()
                return true
            }
        }
        // Uses the literal 111, which onActivityResult matches. The false result tells callers
        // that no listing started.
        startActivityForResult(buildSignInClient().d(), 111)
        AnalyticsTracker.logEvent("google_drive_sdk_log", null)
        return false
    }

    /**
     * Builds sign-in options from the fields of GoogleSignInOptions.E, adding G and read-only
     * Drive scope and putting the app's google_client_id in place of z. The result is wrapped with
     * this activity in an e7.a_2, whose d() intent initDriveService launches.
     */
    fun buildSignInClient(): e7.a_2 = GoogleSignInOptions.E.let {
        // HashSet copies the scopes, so adding to set leaves it.u unchanged.
        val set = HashSet(it.u)
        val x: Boolean = it.x
        val y: Boolean = it.y
        val z: String? = it.z
        val v: Account? = it.v
        val str = it.A
        val hashMap = GoogleSignInOptions.r0(it.B)
        val str2 = it.C
        set.add(GoogleSignInOptions.G)
        set.add(Scope(DriveScopes.DRIVE_READONLY))
        set.addAll(Arrays.asList(*arrayOf<Scope>()))

        val clientId = getString(R.string.google_client_id)

        // An empty client id fails here, and a different non-null z fails the next check.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(clientId)
        com.google.android.gms.common.internal.Preconditions.checkArgument(
            z == null || z == clientId, "two different server client ids provided"
        )
        if (set.contains(GoogleSignInOptions.J)) {
            val scope: Scope = GoogleSignInOptions.I
            if (set.contains(scope)) {
                set.remove(scope)
            }
        }
        if (v == null || !set.isEmpty()) {
            set.add(GoogleSignInOptions.H)
        }
        val list = java.util.ArrayList(set)
        // The 3 and true are passed as fixed values; the other arguments are the fields copied
        // above, with clientId replacing z.
        val options = GoogleSignInOptions(
            3, list, v, true, x, y, clientId, str, hashMap, str2
        )
        e7.a_2(this@GoogleDriveActivity, options)
    }


    /**
     * Only code 111 is handled. getResult throws ApiException when sign-in did not succeed, and
     * any exception finishes the activity, so leaving sign-in closes the Drive screen. If the
     * account still lacks Drive access, initDriveService starts sign-in again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    val initSuccess = initDriveService(account)
                    if (initSuccess) {
                        AnalyticsTracker.logEvent("google_drive_sdk_authorize_success", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            }

            else -> {

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition animations are set before super.onCreate runs.
        setTransitionAnimations(R.anim.slide_x_1_0, R.anim.slide_x_0_0, R.anim.slide_x_0_0, R.anim.slide_x_0_1)
        super.onCreate(savedInstanceState)
        (findCachedView(R.id.mini_player) as MiniPlayerView).attachActivity(this)
        (findCachedView(R.id.bannerAdView) as BannerAdView).setup(this)
        (findCachedView(R.id.title_view) as TitleView).rightText.visibility = View.GONE
        (findCachedView(R.id.title_view) as TitleView).leftImg.setOnClickListener(BackClickListener(this))
        (findCachedView(R.id.title_view) as TitleView).rightText.setOnClickListener(RightTextClickListener(this))
        // updateBannerAd reads views through findCachedView, so it runs only after super.onCreate.
        updateBannerAd()
        // 观察ViewModel中的LiveData
        viewModel.files.observe(this, ViewModelObserver(this))
        // 发起项目播放监听
        viewModel.currentItem.observe(this, PlaybackObserver(this))
        viewModel.internetAlert.observe(this, DeviceListObserver(this))
        viewModel.playbackProgress.observe(this, LoadingObserver(this))

        // 初始化Google Drive服务
        val storage = f7.i_2.a(this)
        // The stored account is read while holding storage's monitor; a null account leads
        // straight to sign-in.
        val googleSignInAccount = synchronized(storage) { storage.b }
        // Runs after all observers are registered; with an authorized account it lists the root at
        // once.
        initDriveService(googleSignInAccount)

    }


    /**
     * The mini player is detached before super.onDestroy, so it keeps no reference to this
     * activity.
     */
    override fun onDestroy() {
        (findCachedView(R.id.mini_player) as MiniPlayerView).attachActivity(null)
        super.onDestroy()
    }


    /**
     * Shows the banner only when ads are initialized, not removed and the Drive banner flag is on;
     * otherwise it hides the loading wrapper. The wrapper's animation stops when loadBanner's
     * callback fires, whatever its Boolean result. The height is set right after the load call,
     * from the ad size in pixels, or 0 when no size is set, which collapses the view.
     */
    fun updateBannerAd() {
        val loadBannerAd = AppFeatureFlags.adsInitialized && !AppFeatureFlags.adsRemoved && AppFeatureFlags.googleDriveBannerEnabled
        if (loadBannerAd) {
            (findCachedView(R.id.banner_loading_wrapper) as LoadingAnimationWrapper).visibility =
                View.VISIBLE
            (findCachedView(R.id.bannerAdView) as BannerAdView).adView.let {
                AppFeatureFlags.bannerAdLoader.loadBanner(
                    it
                ) { _: Boolean ->
                    (findCachedView(R.id.banner_loading_wrapper) as LoadingAnimationWrapper).stopAnimation()
                }
            }
            (findCachedView(R.id.bannerAdView) as BannerAdView).layoutParams.height =
                (findCachedView(R.id.bannerAdView) as BannerAdView).adView.adSize?.getHeightInPixels(this) ?: 0
        } else {
            (findCachedView(R.id.banner_loading_wrapper) as LoadingAnimationWrapper).visibility =
                View.GONE
        }
    }


    /** Lists the Drive root again. */
    fun refreshDrive() = updateFolder("root", "root", false)

    /** True while a folder is listed. */
    var isLoading = false

    /** After a sign-in change the Drive root is listed again. */
    fun updateUi() = refreshDrive()

    /**
     * The sign-in code is also written as the literal 111 in initDriveService and
     * onActivityResult, so changing only this constant changes neither.
     */
    companion object {
        const val DEFAULT_VALUE = 0
        /** The sign-in request's code (see onActivityResult). */
        const val DRIVE_REQUEST_CODE = 111
    }


}
