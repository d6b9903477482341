/*
 * Runs one of two tasks chosen by Oooo00o. Code 0 passes an ActivityHandler, an AdjustDeeplink and
 * the Long Oooo0 to ActivityHandler.Oooo0. Every other code casts a media item from a
 * GoogleDriveActivity. When no device is connected it opens ConnectActivity instead. Otherwise it
 * stops unrelated media that is playing, records the item id on the view model, casts the item,
 * and for Drive videos marks the activity as pending.
 */
package com.adjust.sdk

import action.DrivePlayAction
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import app.cast.controller.CastController
import app.core.CastManager
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import launcher.GoogleDriveLauncher
import cast.player.PlaybackState
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import app.ui6.MainThread
import app.ui7.ActivityTracker

class OooOOo_2(
    val Oooo0O0: Any,
    val Oooo0OO: Any,
    val Oooo0: Long,
    val Oooo00o: Int
) : Runnable {
    override fun run() {
        when (Oooo00o) {
            0 -> ActivityHandler.Oooo0(
                Oooo0O0 as ActivityHandler,
                Oooo0OO as AdjustDeeplink,
                Oooo0
            )

            else -> {
                val appContext = Oooo0O0 as GoogleDriveActivity

                if (!DeviceRegistry.instance.isConnected()) {
                    ConnectActivity.Companion.start(appContext, CastDeviceType.CAST)

                } else {
                    val item = Oooo0OO as MediaItem
                    // Throws ClassCastException when the item is not a LocalMediaItem.
                    val locatItem = item as LocalMediaItem

                    val viewModel = appContext.viewModel

                    val playbackState = CastController.castController.getCurrentSession()?.state
                    val itemCasted = CastController.castController.getCurrentMediaItem()

                    // 正在投放其他非 Drive 内容时先结束它
                    if (playbackState != PlaybackState.Status.IDLE && itemCasted != null) {
                        if (itemCasted !is DriveVideoItem && itemCasted !is DriveImageItem) {
                            CastManager.stopCurrentMedia(itemCasted)
                        }
                    }

                    val uuid = locatItem.id
                    // Oooo0 is divided by 1000 using integer division, so 4500 is stored as 4.
                    viewModel.pendingCasts.add(
                        hashMapOf(
                            Pair("cast_item_id", uuid),
                            Pair("download_duration", Oooo0 / 1000)
                        )
                    )

                    CastController.castMedia(locatItem, true)

                    if (item is DriveVideoItem) {
                        // Code 11 makes OooOOo0_2 do nothing, so this only queues an empty task on
                        // the main thread.
                        MainThread.runOnMainThread(
                            OooOOo0_2(
                                11,
                                appContext
                            )
                        )

                        appContext.pendingCast = true
                        appContext.pendingItem = item

                        // Playback is launched only when this activity is the resumed one;
                        // otherwise only pendingCast and pendingItem are set.
                        if (ActivityTracker.resumedActivity == appContext) {
                            GoogleDriveLauncher.instance.launch(
                                appContext, GoogleDriveLauncher.Entry.CAST_GOOGLE_DRIVE,
                                DrivePlayAction(appContext, item)
                            )
                        }
                    }
                }
            }
        }
    }
}
