/*
 * Runs one deferred action chosen by an integer kind, casting the single payload object to
 * whatever type that kind expects. Callers build it with a kind and a matching payload and hand it
 * to something that calls run; a mismatched pair fails with ClassCastException only when run, not
 * when built. Kinds 0, 12, 13, 14 and 15 carry their own logic, kinds 1 to 11 and 16 each forward
 * to one call on the payload, and any other kind falls to the default branch. Only kinds 0 and 12
 * catch errors; every other branch lets them propagate to the caller of run.
 */
package app.core;

import dramerex.e32;
import dramerex.f32;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.net.ConnectivityManager;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.adjust.sdk.ActivityHandler;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.f1;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q4;
import com.applovin.impl.sdk.m;
import com.applovin.impl.t3;
import com.dalvevan.chromecast.ui.compose.activity.MainActivity;
import com.dalvevan.m3u8mirror.M3U8MirrorManager;
import com.dalvevan.m3u8mirror.M3U8Muxer;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.ib;
import com.mbridge.msdk.config.component.midi.MidiCpt;
import com.mbridge.msdk.config.component.midi.monitor.a;

import java.io.File;
import java.util.ArrayList;

import ads.AdLoader;
import app.ads2.AdManager;
import screenrecorder.AudioRecorder;
import billing.PurchaseManager;
import callbacks.ActionCallback;
import callbacks.ResultListener;
import devicelist.DeviceItem;
import devicelist.DeviceRegistry;
import dropdown.DropdownController;
import app.activity.HomeViewModel;
import app.util3.HomeItem;
import app.util3.HomeStyle;
import jobs.SuspendTask;
import app.capture.MirrorCaptureManager;
import app.stream.MirrorEvent;
import app.stream.MirrorState;
import app.stream.StreamEventType;
import network.NetworkMonitor;
import providers.ProviderRegistry;
import remote.market.config.ConfigManager;
import resources.ManagedResource;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import taskapi.TaskProvider;

public final class EventRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 16 have their own case and every other value reaches
     * the default.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its required type depends on kind, and case 14 expects a
     * String or null.
     */
    public final Object payload;

    public EventRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                f32 monitor = (f32) payload;
                // The getClass call fails fast with NullPointerException on a null payload, before
                // the callback is built.
                monitor.getClass();
                e32 callback = new e32(monitor);
                // Any failure to register is swallowed, so the callback is simply never installed
                // and the caller is not told.
                try {
                    ((ConnectivityManager) monitor.a.getSystemService("connectivity")).registerDefaultNetworkCallback(callback);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
            case 1: {
                // Kinds 1 to 11 each pass the payload to a single method and add no handling of
                // their own.
                ActivityHandler.OooO00o((ActivityHandler) payload);
                return;
            }
            case 2: {
                MessagingServiceImpl.OooO00o((CommunicatorMessageImpl) payload);
                return;
            }
            case 3: {
                f1.OooO0O0((f1) payload);
                return;
            }
            case 4: {
                h.OooO0oo((h) payload);
                return;
            }
            case 5: {
                q4.OooOOo0((q4) payload);
                return;
            }
            case 6: {
                m.OooO0Oo((m) payload);
                return;
            }
            case 7: {
                ((t3) payload).h();
                return;
            }
            case 8: {
                MidiCpt.OooO00o((MidiCpt) payload);
                return;
            }
            case 9: {
                ((DashMediaSource) payload).OooOoO0(false);
                return;
            }
            case 10: {
                ((androidx.media3.session.OooOoO_2) payload).OooO0O0();
                return;
            }
            case 11: {
                ((ManagedResource) payload).destroy();
                return;
            }
            case 12: {
                AudioRecorder capture = (AudioRecorder) payload;
                // Any exception ends the teardown at that step, so a throw from stop() leaves the
                // later release and null assignments undone.
                try {
                    capture.running = true;
                    AudioRecord audioRecord = capture.audioRecord;
                    if (audioRecord != null) {
                        audioRecord.stop();
                    }
                    AudioRecord audioRecord2 = capture.audioRecord;
                    if (audioRecord2 != null) {
                        audioRecord2.release();
                    }
                    // Clearing the field lets a repeated run skip both null-guarded recorder
                    // steps.
                    capture.audioRecord = null;
                    // The encoder is touched only when hasMimeType is set; otherwise it is left as
                    // it is.
                    if (capture.hasMimeType) {
                        MediaCodec mediaCodec = capture.encoder;
                        if (mediaCodec != null) {
                            mediaCodec.stop();
                        }
                        MediaCodec mediaCodec2 = capture.encoder;
                        if (mediaCodec2 != null) {
                            mediaCodec2.release();
                        }
                        capture.encoder = null;
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 13: {
                int launchCount = MainActivity.launchCount;
                // Resolves the lazily created view model; every later step in this branch writes
                // into its state flows.
                HomeViewModel homeViewModel = (HomeViewModel) ((MainActivity) payload).homeViewModelLazy.getValue();
                MutableStateFlow preferenceStore = homeViewModel.homeItemsState;
                HomeStyle homeStyle = HomeViewModel.resolveHomeStyle();
                // getClass serves only as a null check on each flow before it is written.
                preferenceStore.getClass();
                preferenceStore.setValue(homeStyle);
                // The feature list starts with photo, video and browser, optional entries go after
                // them, and audio and dropbox always come last; with both switches on it holds 7
                // entries: photo, video, browser, google photo, IPTV, audio, dropbox.
                ArrayList arrayList = CollectionsKt.arrayListOf(new Triple[]{
                        new Triple<>(Integer.valueOf(2131231472), Integer.valueOf(2131952309), HomeItem.ALBUM_PHOTO),
                        new Triple<>(Integer.valueOf(2131231473), Integer.valueOf(2131952654), HomeItem.ALBUM_VIDEO),
                        new Triple<>(Integer.valueOf(2131231474), Integer.valueOf(2131952658), HomeItem.WEB_BROWSER)});
                ConfigManager configManager = ConfigManager.INSTANCE;
                if (configManager.getBoolean("cast_home_google_photo_switch")) {
                    arrayList.add(new Triple(Integer.valueOf(2131231468), Integer.valueOf(2131951953), HomeItem.GOOGLE_PHOTO));
                }
                if (configManager.getBoolean("cast_home_iptv_switch")) {
                    arrayList.add(new Triple(Integer.valueOf(2131231448), Integer.valueOf(2131952415), HomeItem.IPTV));
                }
                arrayList.add(new Triple(Integer.valueOf(2131231471), Integer.valueOf(2131952261), HomeItem.ALBUM_AUDIO));
                arrayList.add(new Triple(Integer.valueOf(2131231466), Integer.valueOf(2131951839), HomeItem.DROPBOX));
                MutableStateFlow preferenceStore2 = homeViewModel.featureItems;
                preferenceStore2.getClass();
                preferenceStore2.setValue(arrayList);
                // The stream list uses a different order: five fixed entries first, then IPTV and
                // google photo when their switches are on.
                ArrayList arrayList2 = CollectionsKt.arrayListOf(new Triple[]{
                        new Triple<>(Integer.valueOf(2131231498), Integer.valueOf(2131952308), HomeItem.ALBUM_PHOTO),
                        new Triple<>(Integer.valueOf(2131231618), Integer.valueOf(2131952653), HomeItem.ALBUM_VIDEO),
                        new Triple<>(Integer.valueOf(2131231477), Integer.valueOf(2131952261), HomeItem.ALBUM_AUDIO),
                        new Triple<>(Integer.valueOf(2131231395), Integer.valueOf(2131951684), HomeItem.WEB_BROWSER),
                        new Triple<>(Integer.valueOf(2131231434), Integer.valueOf(2131951839), HomeItem.DROPBOX)});
                if (configManager.getBoolean("cast_home_iptv_switch")) {
                    // Index 5 equals the current size, so IPTV lands at the end right after
                    // dropbox and google photo, if on, follows it; both on gives 7 entries ending
                    // dropbox, IPTV, google photo.
                    arrayList2.add(5, new Triple(Integer.valueOf(2131231449), Integer.valueOf(2131952415), HomeItem.IPTV));
                }
                if (configManager.getBoolean("cast_home_google_photo_switch")) {
                    arrayList2.add(new Triple(Integer.valueOf(2131231446), Integer.valueOf(2131951953), HomeItem.GOOGLE_PHOTO));
                }
                MutableStateFlow preferenceStore3 = homeViewModel.streamItems;
                preferenceStore3.getClass();
                preferenceStore3.setValue(arrayList2);
                NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
                boolean showAds;
                // True only with a network, ads enabled and not disabled, the home native ad
                // switch on, no ad already loaded and no premium purchase; failing any one of
                // these gives false.
                if (networkMonitor.isAnyNetworkConnected()) {
                    showAds = (AdManager.adsEnabled && !AdManager.adsDisabledFlag ? AdManager.homeNativeAdEnabled : false)
                            && !AdLoader.isLoaded() && !PurchaseManager.isPremium();
                } else {
                    showAds = false;
                }
                Boolean bool = showAds;
                MutableStateFlow preferenceStore4 = homeViewModel.showAdsState;
                preferenceStore4.getClass();
                preferenceStore4.setValue(bool);
                int loadCount = AdLoader.loadCount;
                // Starts the home-slot load once showAdsState is set, with the task and the
                // callback both bound to the same view model.
                AdLoader.load(AdLoader.Slot.HOME, new SuspendTask(2, homeViewModel, null),
                        new ActionCallback(9, homeViewModel));
                // Premium users never get a reload; for others the value comes from
                // shouldReloadAds.
                Boolean reloadAds = !PurchaseManager.isPremium() && PurchaseManager.shouldReloadAds();
                MutableStateFlow preferenceStore5 = homeViewModel.reloadAdsState;
                preferenceStore5.getClass();
                preferenceStore5.setValue(reloadAds);
                // Called after the item and ad flows are written; the device name flow is set only
                // afterwards.
                homeViewModel.updateState();
                ResultListener resultListener = new ResultListener(17, homeViewModel);
                TaskProvider taskProvider = ProviderRegistry.taskProvider;
                // The success listener is attached only when a provider is registered and it
                // returns a task; otherwise resultListener is never used.
                if (taskProvider != null) {
                    Task task = taskProvider.requestTask();
                    if (task != null) {
                        ListenerAdapter listenerAdapter = new ListenerAdapter(resultListener);
                        task.addOnSuccessListener(new com.applovin.impl.sdk.ad.OooO0Oo_2(12, listenerAdapter));
                    }
                }
                DeviceItem connectedDevice = DeviceRegistry.INSTANCE.getConnectedDevice();
                // With no connected device the name flow gets an empty string rather than null.
                String deviceName = connectedDevice != null ? connectedDevice.getName() : "";
                MutableStateFlow preferenceStore6 = homeViewModel.deviceNameState;
                preferenceStore6.getClass();
                preferenceStore6.setValue(deviceName);
                return;
            }
            case 14: {
                MirrorState mirrorStatus = MirrorState.DISCONNECTED;
                // Teardown runs only on a change to DISCONNECTED, and setting status first makes a
                // second run a no-op: two queued disconnects produce one event.
                if (M3U8MirrorManager.status != mirrorStatus) {
                    M3U8MirrorManager.status = mirrorStatus;
                    M3U8MirrorManager.playlistUrl = "";
                    MirrorCaptureManager captureManager = MirrorCaptureManager.INSTANCE;
                    // Capture stops and the manager is removed as a capture listener before the
                    // muxer is stopped and dropped.
                    captureManager.stopCapture();
                    captureManager.removeCaptureListener(M3U8MirrorManager.INSTANCE);
                    M3U8Muxer m3U8Muxer = M3U8MirrorManager.muxer;
                    if (m3U8Muxer != null) {
                        m3U8Muxer.stop();
                    }
                    M3U8MirrorManager.muxer = null;
                    // The files under basePath are deleted only after the muxer has been stopped.
                    M3U8MirrorManager.deleteRecursively(new File(M3U8MirrorManager.basePath));
                    // Listeners get a STATUS event carrying DISCONNECTED and the payload string.
                    M3U8MirrorManager.dispatchEvent(new MirrorEvent(StreamEventType.STATUS, mirrorStatus, (String) payload));
                    return;
                }
                return;
            }
            case 15: {
                DropdownController controller = (DropdownController) payload;
                boolean popupShowing = controller.textView.isPopupShowing();
                // onPopupStateChanged runs before the field is updated, so inside it popupShowing
                // still holds the previous value.
                controller.onPopupStateChanged(popupShowing);
                controller.popupShowing = popupShowing;
                return;
            }
            case 16: {
                ib.a((ib) payload);
                return;
            }
            default: {
                // Every kind outside 0 to 16 lands here, so an unknown kind still casts its
                // payload to a.
                a.OooO0O0((a) payload);
                return;
            }
        }
    }
}
