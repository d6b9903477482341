/*
 * Runs one of eighteen numbered actions, or a default, against a single target object: run
 * switches on type, casts target to the class that branch expects and acts on it. Most branches
 * forward to one method. Three do work inline: branch 0 calls zm3.a at once or schedules it after
 * a delay, branch 9 moves child views between a visible and an overflow group so that they fit the
 * width, and branch 12 runs an audio read loop that pushes raw buffers to a callback.
 */
package app.core;

import dramerex.ul2;
import dramerex.zm3;

import android.animation.ValueAnimator;
import android.media.AudioRecord;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.mediarouter.media.OooOOOO_2;

import screenrecorder.AudioRecorder;
import app.capture.AudioDataCallback;
import app.capture.ErrorReason;
import app.capture.RecordState;
import app.cast.init.DeviceControlManager;
import app.cast3.CastManager;
import app.core2.ViewUtils;
import app.drive.FileItem;
import app.iptv.playback.ChannelCache;
import app.playstore.task.StoreTask;
import app.remote.discovery.AirplayDevice;
import app.result.contract.ResultContract;
import app.task.ActionRunnable;
import app.ui4.AnimatedValueReceiver;

import com.adjust.sdk.ActivityHandler;
import com.applovin.impl.f1;
import com.applovin.impl.j0;
import com.applovin.impl.q4;
import com.applovin.impl.w2;
import com.dalvevan.airplay_mirror_sender.AirPlayController;
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity;
import com.dalvevan.chromecast.ui.GooglePhotosActivity;
import com.chartboost.sdk.impl.gl;
import com.mbridge.msdk.config.component.midi.monitor.a;
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Picks the branch in run; 0 to 17 have their own case and every other value, negatives
     * included, falls to the default.
     */
    public final int type;
    /**
     * Cast in each branch to the type that the branch expects; a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable4(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public final void run() {
        ValueAnimator valueAnimator;
        // Index for the loop in branch 9 that moves views into the overflow group.
        int i = 0;
        switch (this.type) {
            case 0:
                ul2 ul2 = (ul2) this.target;
                zm3 zm3 = (zm3) ul2.a.get();
                // A positive ul2.e is the delay given with an ActionRunnable of type 2; zero or a
                // negative value calls zm3.a directly on this thread.
                long j = ul2.e;
                if (j > 0) {
                    // getClass throws NullPointerException here if the zm3 obtained from ul2.a is
                    // null.
                    zm3.getClass();
                    ActionRunnable actionRunnable = new ActionRunnable(2, zm3);
                    zm3.e.a(actionRunnable, j);
                    return;
                }
                zm3.a();
                return;
            case 1:
                ActivityHandler.OooOoo0((ActivityHandler) this.target);
                return;
            case 2:
                f1.OooO0oO((f1) this.target);
                return;
            case 3:
                j0.OooO0O0((j0) this.target);
                return;
            case 4:
                q4.OooOO0O((q4) this.target);
                return;
            case 5:
                ((w2) this.target).notifyDataSetChanged();
                return;
            case 6:
                WebPurchaseRedemptionHelper.OooO00o((Function0) this.target);
                return;
            case 7:
                ((DashMediaSource) this.target).OooOoOO();
                return;
            case 8:
                androidx.media3.session.OooOo0_2 session = (androidx.media3.session.OooOo0_2) this.target;
                synchronized (session.Oooo00o) {
                }
                return;
            case 9:
                // Does nothing unless both groups exist; the available width is the root view's
                // width minus its left and right padding.
                AnimatedValueReceiver animatedValueReceiver = (AnimatedValueReceiver) this.target;
                ViewGroup viewGroup = animatedValueReceiver.visibleGroup;
                if (viewGroup != null) {
                    ViewGroup viewGroup2 = animatedValueReceiver.overflowGroup;
                    if (viewGroup2 != null) {
                        View view = animatedValueReceiver.rootView;
                        int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                        // Moves every overflow child except the last back to the front of the
                        // visible group. Taking the second-to-last child and inserting it at index
                        // 0 each time keeps the order: overflow [A, B, Z] leaves Z and the visible
                        // group starts with A, B.
                        while (viewGroup2.getChildCount() > 1) {
                            View childAt = viewGroup2.getChildAt(viewGroup2.getChildCount() - 2);
                            viewGroup2.removeViewAt(viewGroup2.getChildCount() - 2);
                            viewGroup.addView(childAt, 0);
                        }
                        View view2 = animatedValueReceiver.moreView;
                        if (view2 != null) {
                            // 8 is View.GONE, so the more view is hidden before measuring.
                            view2.setVisibility(8);
                        }
                        int totalWidth = AnimatedValueReceiver.measureWidth(animatedValueReceiver.titleView);
                        // The visible group's last child is left out of the width sum and is never
                        // moved below.
                        int childCount = viewGroup.getChildCount() - 1;
                        for (int i2 = 0; i2 < childCount; i2++) {
                            totalWidth += AnimatedValueReceiver.measureWidth(viewGroup.getChildAt(i2));
                        }
                        // Example: width 300, title 100 and three counted children of 80 each sum
                        // to 340; a 40-wide more view makes 380, and removing the first child
                        // gives 300, which fits, so exactly one child moves to overflow.
                        if (totalWidth > width) {
                            if (view2 != null) {
                                view2.setVisibility(0);
                                totalWidth += AnimatedValueReceiver.measureWidth(view2);
                            }
                            ArrayList arrayList = new ArrayList();
                            // Children are taken from the front until the remaining sum fits; if
                            // it never fits, all counted children move.
                            for (int i3 = 0; i3 < childCount; i3++) {
                                View childAt2 = viewGroup.getChildAt(i3);
                                totalWidth -= AnimatedValueReceiver.measureWidth(childAt2);
                                arrayList.add(childAt2);
                                if (totalWidth <= width) {
                                    break;
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                viewGroup.removeViews(0, arrayList.size());
                                while (i < arrayList.size()) {
                                    // Each moved child is inserted just before the overflow
                                    // group's last child, keeping the moved views in their
                                    // original order.
                                    viewGroup2.addView((View) arrayList.get(i), viewGroup2.getChildCount() - 1);
                                    i++;
                                }
                                return;
                            }
                            return;
                        }
                        // When everything fits and the indicator is visible, the hide animation is
                        // cancelled and the show animation is started, unless it has already
                        // started.
                        View view3 = animatedValueReceiver.indicatorView;
                        if (view3 != null && view3.getVisibility() == 0 && !(valueAnimator = animatedValueReceiver.showAnimator).isStarted()) {
                            animatedValueReceiver.hideAnimator.cancel();
                            valueAnimator.start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                AirPlayController.runTask((StoreTask) this.target);
                return;
            case 11:
                ResultContract contract = new ResultContract();
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.target;
                // Registers a result handler that uses ResultContract, the SYSTEM_ALERT_WINDOW
                // permission string and an OooO0o_2 callback built with 9 and the activity.
                ViewUtils.registerActivityResult(activity, contract, "android.permission.SYSTEM_ALERT_WINDOW", new com.applovin.impl.OooO0o_2(9, activity));
                return;
            case 12:
                AudioRecorder audioRecorder = (AudioRecorder) this.target;
                Integer num = audioRecorder.getAudioFormatConfig().getEncoding();
                AudioDataCallback audioDataCallback = audioRecorder.getAudioDataCallback();
                // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT and is read into shorts sized by
                // the configured buffer size; 4 is ENCODING_PCM_FLOAT; any other encoding returns
                // without reading.
                if (num.equals(2)) {
                    // A buffer of the configured buffer size, filled by each read.
                    short[] sArr = new short[audioRecorder.getAudioFormatConfig().getBufferSize()];
                    try {
                        // Reads repeat while the running field is false. The final read argument 0
                        // is READ_BLOCKING, so each read waits for data; a null audioRecord counts
                        // as zero samples and delivers nothing.
                        while (!(audioRecorder.running)) {
                            AudioRecord audioRecord = audioRecorder.audioRecord;
                            if ((audioRecord != null ? audioRecord.read(sArr, 0, sArr.length, 0) : 0) > 0) {
                                // Only reads that return samples reach the callback, stamped with
                                // System.nanoTime divided by 1000, which is microseconds.
                                audioDataCallback.onAudioRawData(sArr, System.nanoTime() / 1000);
                            }
                        }
                        return;
                    } catch (Exception unused) {
                        // Any exception ends the loop and reports IDLE with ErrorReason.SEND
                        // instead of propagating.
                        audioRecorder.onStateChanged(RecordState.IDLE, ErrorReason.SEND);
                        return;
                    }
                } else if (num.equals(4)) {
                    // This buffer is fixed at 4800 floats, unlike the short branch, which uses the
                    // configured buffer size.
                    float[] fArr = new float[4800];
                    try {
                        while (!(audioRecorder.running)) {
                            AudioRecord audioRecord2 = audioRecorder.audioRecord;
                            if ((audioRecord2 != null ? audioRecord2.read(fArr, 0, 4800, 0) : 0) > 0) {
                                audioDataCallback.onAudioRawData(fArr, System.nanoTime() / 1000);
                            }
                        }
                        return;
                    } catch (Exception unused2) {
                        audioRecorder.onStateChanged(RecordState.IDLE, ErrorReason.SEND);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                int i4 = ChannelCache.INSTANCE.getCurrentIndex();
                ((IPTVPlayerActivity) this.target).refreshState();
                return;
            case 14:
                FileItem fileItem = GooglePhotosActivity.selectedItem;
                ((GooglePhotosActivity) this.target).updateRewardLeft();
                return;
            case 15:
                gl.m((gl) this.target);
                return;
            case 16:
                AirplayDevice airplayDevice = (AirplayDevice) this.target;
                Handler handler = DeviceControlManager.mainHandler;
                // Updates the entry for this device, using the device's own id as the key.
                DeviceControlManager.INSTANCE.updateDevice(airplayDevice, airplayDevice.getId());
                return;
            case 17:
                // Skipped while CastManager.router is null.
                if (CastManager.router != null) {
                    OooOOOO_2.OooOO0O((OooOOOO_2.OooO0oO_2) this.target);
                    return;
                }
                return;
            default:
                // Reached by every type outside 0 to 17.
                a.OooO00o((a) this.target);
                return;
        }
    }
}
