/*
 * Runnable that holds a selector and two untyped values; on run it casts both to the types the
 * selected case expects and performs one action. Several cases only forward the pair to a static
 * method. The others swap a surface texture, remove a record keyed by a binder, query playback
 * position and repost a task, open a URL, close a rewarded-ad dialog, start network service
 * discovery, forward a message, or run a task and report its outcome.
 */
package com.adjust.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.net.nsd.NsdManager;
import android.os.Handler;
import android.os.IBinder;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.effect.OooOOOO_2;
import androidx.media3.exoplayer.OooO0o0_2;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.r2;
import com.applovin.impl.r8;
import com.dalvevan.chromecast.ChromecastApp;
import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding;
import com.dalvevan.chromecast.ui.WebBrowseActivity;
import com.dalvevan.chromecast.ui.view.RewardsAdDialog;
import com.connectsdk.service.capability.MediaControl;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Pm;
import com.inmobi.media.kb;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.vungle.ads.internal.g1;
import com.vungle.ads.internal.ui.z;
import com.vungle.ads.internal.util.p;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import valnovex.ConnectSdkLaunchSession;
import valnovex.ConnectSession;
import valnovex.ProgressFetcher;
import ads.RewardedState;
import app.measurement.tasks.ExceptionUtils;
import app.cast.controller.SessionInfo;
import app.remote.discovery.AirplayController2;
import app.cast2.CastDevice2;
import mediacommon.CommonUtils;
import network.NetworkMonitor;
import app.ads2.RewardFlags;
import tasks.TaskExecutor;

// Deferred action with two arguments; Oooo00o selects which action runs.
public final class OooO0oO_2 implements Runnable {
    /**
     * Selector: 0 to 17 each pick one case; any other value, negative included, falls to the
     * default branch that runs an effect task.
     */
    public final int Oooo00o;
    /**
     * First value, usually the object acted on; case 11 expects a list, case 13 a Runnable, case
     * 17 a String and the default branch an OooOOOO_2 output.
     */
    public final Object Oooo0;
    /**
     * Second value: the argument for the target, or the app, callback, task or surface texture
     * that the chosen case needs.
     */
    public final Object Oooo0O0;

    public OooO0oO_2(int dispatcherId, Object target, Object argument) {
        this.Oooo00o = dispatcherId;
        this.Oooo0 = target;
        this.Oooo0O0 = argument;
    }

    @Override
    public final void run() {
        MediaControl foregroundTimer = null;
        Object timeElapsed = this.Oooo0;
        Object foregroundHandler = this.Oooo0O0;
        switch (this.Oooo00o) {
            // Cases 0 to 3 and 14 to 17 only cast the two values and pass them to a static method;
            // a selector paired with the wrong value types fails with ClassCastException.
            case 0:
                ActivityHandler.OooOooo((ActivityHandler) timeElapsed, (AdjustPlayStoreSubscription) foregroundHandler);
                break;
            case 1:
                AppLovinFullscreenActivity.OooO0OO((AppLovinFullscreenActivity) timeElapsed, (r2) foregroundHandler);
                break;
            case 2:
                r8.OooO0Oo((r8) timeElapsed, (WebView) foregroundHandler);
                break;
            case 3:
                StyleCpt.OooO00o((StyleCpt) timeElapsed, (View) foregroundHandler);
                break;
            case 4:
                // Case 4 reaches the player through the target's OooO0O0.this$0 and passes the
                // second value, as a playback.PlayerListener, to OooOOo on the player's OooOOo
                // field.
                androidx.media3.exoplayer.audio.OooO00o_2 bluetoothScoManager = (androidx.media3.exoplayer.audio.OooO00o_2) timeElapsed;

                int sdkLevel = CommonUtils.sdkLevel;

                OooO0o0_2.OooO0O0_2 analyticsListenerAndroidXCompat = bluetoothScoManager.OooO0O0;

                int TIME_NOT_SET = OooO0o0_2.o00O0O;

                OooO0o0_2 exoPlayer = analyticsListenerAndroidXCompat.this$0;
                exoPlayer.getClass();
                exoPlayer.OooOOo.OooOOo((playback.PlayerListener) foregroundHandler);
                break;
            case 5:
                // Case 5 forwards the target's two fields, OooO00o then OooO0O0, to OooOoO on the
                // session given as the second value.
                androidx.media3.exoplayer.drm.OooO00o_2.OooO00o_3 drmSesParsedInfo = (androidx.media3.exoplayer.drm.OooO00o_2.OooO00o_3) timeElapsed;

                androidx.media3.exoplayer.drm.OooO00o_2 defaultDrmSession =
                        (androidx.media3.exoplayer.drm.OooO00o_2) foregroundHandler;
                defaultDrmSession.OooOoO(drmSesParsedInfo.OooO00o, drmSesParsedInfo.OooO0O0);

                break;
            case 6:
                // Case 6 builds a Surface on the new texture and stores both in the holder. It
                // then hands the new Surface to every listener, and only after that releases the
                // previous texture and surface.
                texture.SurfaceTextureHolder surfaceTextureInfo = (texture.SurfaceTextureHolder) timeElapsed;

                SurfaceTexture oldSurfaceTexture = surfaceTextureInfo.surfaceTexture;
                Surface oldSurface = surfaceTextureInfo.surface;

                SurfaceTexture newSurfaceTexture = (SurfaceTexture) foregroundHandler;
                Surface newSurface = new Surface(newSurfaceTexture);

                surfaceTextureInfo.surfaceTexture = newSurfaceTexture;
                surfaceTextureInfo.surface = newSurface;

                for (texture.SurfaceTextureHolder.SurfaceListener current : surfaceTextureInfo.listeners) {
                    current.onSurfaceChanged(newSurface);
                }

                // Either old value may be null, for instance when the holder had none before; that
                // release is then skipped.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }

                break;
            case 7:
                // Case 7 looks up the record keyed by the second value's binder in the target's
                // Oooo0OO collection and removes it; an unknown binder returns null and nothing is
                // removed.
                androidx.media3.session.OooOo0o_2 mediaLibrarySessionStub = (androidx.media3.session.OooOo0o_2) timeElapsed;

                androidx.media3.session.OooO0Oo_2 mediaLibrarySessionImpl = (androidx.media3.session.OooO0Oo_2) foregroundHandler;
                IBinder binder = mediaLibrarySessionImpl.asBinder();

                androidx.media3.session.OooO00o_2<IBinder> connectedControllers = mediaLibrarySessionStub.Oooo0OO;
                androidx.media3.session.OooOOo0_2.OooO0Oo_2 connectedControllerRecord = connectedControllers.OooO0oO(binder);

                if (connectedControllerRecord != null) {
                    connectedControllers.OooOOO0(connectedControllerRecord);
                }

                break;
            case 8:
                // Case 8 picks a media control by session kind. A ConnectSession gives its launch
                // session's control, a CastDevice2 gives its session value, and any other kind
                // leaves none.
                ProgressFetcher progressFetcher = (ProgressFetcher) timeElapsed;

                SessionInfo session = progressFetcher.session;

                if (session instanceof ConnectSession) {
                    ConnectSdkLaunchSession launchSession = ((ConnectSession) session).mediaControl;
                    if (launchSession != null) {
                        foregroundTimer = launchSession.mediaControl;
                    }
                } else if (session instanceof CastDevice2) {
                    CastDevice2 castDevice = (CastDevice2) session;
                    foregroundTimer = (MediaControl) castDevice.session.getValue();
                }

                SessionInfo session1 = progressFetcher.session;

                // Value for the listener: duration for a ConnectSession, position for a
                // CastDevice2, and 0 for other kinds or a null session, since instanceof is false
                // for null.
                long mediaPlayPos1 = 0;
                if (session1 instanceof ConnectSession) {
                    mediaPlayPos1 = ((ConnectSession) session1).duration;
                } else if (session1 instanceof CastDevice2) {
                    mediaPlayPos1 = ((CastDevice2) session1).position;
                }

                // Without a control no position query is made, but the repost below still happens.
                if (foregroundTimer != null) {
                    foregroundTimer.getPosition(new ProgressFetcher.ProgressTask
                            .ProgressListener(progressFetcher, mediaPlayPos1));
                }
                // The second value is reposted after 500 milliseconds unless cancelled is true or
                // there is no handler.
                if (!progressFetcher.cancelled) {
                    Handler handler1 = progressFetcher.handler;
                    if (handler1 != null) {
                        ProgressFetcher.ProgressTask progressTask = (ProgressFetcher.ProgressTask) foregroundHandler;
                        handler1.postDelayed(progressTask, 500);
                    }
                }
                break;
            case 9:
                // Case 9 puts the string in the URL field before openEnteredUrl is called, then
                // refreshes the views and leaves editing mode.
                String urlStr = (String) foregroundHandler;

                int i = WebBrowseActivity.REQUEST_CODE;

                WebBrowseActivity webBrowseActivity = (WebBrowseActivity) timeElapsed;

                ActivityWebBrowseBinding webBrowseBinding =
                        (ActivityWebBrowseBinding) webBrowseActivity.getBinding();

                webBrowseBinding.etUrl.setText(urlStr);
                webBrowseActivity.openEnteredUrl();
                webBrowseActivity.updateViews();
                webBrowseActivity.setEditing(false);

                break;
            case 10:
                // Case 10 dismisses a dialog whose state is already saved, passing false, and does
                // nothing else; otherwise the rest applies only while adDialog is non-null and
                // showing.
                RewardsAdDialog rewardsAdDialog = (RewardsAdDialog) timeElapsed;
                if (rewardsAdDialog.isStateSaved()) {
                    rewardsAdDialog.dismissDialog(false);
                } else {
                    Dialog dialog = rewardsAdDialog.adDialog;
                    if (dialog != null && dialog.isShowing()) {
                        // With a reward pending and a non-null ad state, a host activity is
                        // needed. Without one, only a skip message goes to checkIdentityMessage.
                        // With one, the application is held weakly, its lifecycle callback is
                        // registered and the show action is posted to the UI thread.
                        if (RewardFlags.rewardPending) {
                            RewardedState adInstance = (RewardedState) foregroundHandler;
                            if (adInstance != null) {
                                Activity host = rewardsAdDialog.getActivity();
                                String adKey = adInstance.adUnitKey;
                                if (host == null) {
                                    ExceptionUtils.checkIdentityMessage("Ad_RewardedInt", adKey, "show skip noActivity", null);
                                } else {
                                    adInstance.appRef = new WeakReference<>(host.getApplication());
                                    host.getApplication().registerActivityLifecycleCallbacks(adInstance.lifecycleCallback);
                                    ExceptionUtils.checkIdentityMessage("Ad_RewardedInt", adKey, "show", null);
                                    OooOoo0_2 showAction = new OooOoo0_2(17, adInstance, host);
                                    host.runOnUiThread(showAction);
                                }
                            }
                        } else if (!RewardFlags.impressionRecorded) {
                            RewardsAdDialog.RewardListener listener = rewardsAdDialog.rewardListener;
                            if (listener != null) {
                                listener.onAdNotReady();
                            }
                        }
                        // Every path through a showing dialog ends here, after any show request or
                        // notice.
                        rewardsAdDialog.closeDialog();
                    }
                }
                break;
            case 11:
                // Case 11 replaces the shared brands list with the first value and stores the
                // service discovery manager taken from the app given second. It then adds the
                // network listener and restarts the search only if Wi-Fi is connected at that
                // moment.
                ArrayList arrayList2 = AirplayController2.brands;
                arrayList2.clear();
                arrayList2.addAll((Collection) (List) timeElapsed);
                ChromecastApp app = (ChromecastApp) foregroundHandler;
                AirplayController2.nsdManager = (NsdManager) app.getSystemService("servicediscovery");
                NetworkMonitor.instance.addListener(AirplayController2.stateCallback);
                if (NetworkMonitor.isWifiConnected()) {
                    AirplayController2.INSTANCE.restartSearch();
                }
                break;
            case 12:
                // Case 12 hands the string to the message sink reached through the target's
                // callback.this$0.
                mediaplayer.MessageForwarder baseBlockInfoWrapper = (mediaplayer.MessageForwarder) timeElapsed;
                String str1 = (String) foregroundHandler;

                int platformLevel = mediautil.PlatformInfo.sdkLevel;

                baseBlockInfoWrapper.callback.this$0.messageSink.onMessage(str1);
                break;
            case 13:
                // Case 13 runs the Runnable and reports success with null. Any Exception goes to
                // onFailure, including one thrown by onSuccess itself, while Errors propagate.
                Runnable runnable = (Runnable) timeElapsed;
                TaskExecutor.Callback callback = (TaskExecutor.Callback) foregroundHandler;
                try {
                    runnable.run();
                    callback.onSuccess(null);
                } catch (Exception exception) {
                    callback.onFailure(exception);
                }
                break;
            case 14:
                Pm.a((Pm) timeElapsed, (InMobiAdRequestStatus) foregroundHandler);
                break;
            case 15:
                kb.b((kb) timeElapsed, (AdMetaInfo) foregroundHandler);
                break;
            case 16:
                z.a((z) timeElapsed, (WebView) foregroundHandler);
                break;
            case 17:
                p.a((String) timeElapsed, (g1) foregroundHandler);
                break;
            default:
                // Selectors outside 0 to 17 run the second value as an effect task and pass any
                // Exception it throws to the first value's OooO0O0.
                effect.EffectTask task = (effect.EffectTask) foregroundHandler;
                OooOOOO_2 output = (OooOOOO_2) timeElapsed;
                try {
                    task.run();
                } catch (Exception exception) {
                    output.OooO0O0(exception);
                }
                break;
        }
    }
}
