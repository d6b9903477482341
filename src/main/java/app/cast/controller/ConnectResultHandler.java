/*
 * Callback for a connect result: it first notifies CastController listeners with false. On success
 * it schedules delayed main-thread work for the stored item and flag, then logs a device-type
 * analytics event. On failure it raises PLAY_ERROR for the player's current session.
 */
package app.cast.controller;

import android.os.Handler;

import com.adjust.sdk.OooOOOo_2;

import app.ui6.MainThread;

import app.frame2.AnalyticsUtils;

import bundles.BundleFactory;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import cast.player.PlayerEvent;

import remote.common.media.MediaItem;

public final class ConnectResultHandler implements Function1<Boolean, Unit> {
    public final MediaItem item;
    public final boolean success;

    public ConnectResultHandler(MediaItem mediaItem, boolean z) {
        this.item = mediaItem;
        this.success = z;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        boolean success = obj.booleanValue();
        CastController.INSTANCE.notifyListeners(false);
        if(success) {
            Handler handler = MainThread.INSTANCE.getHandler();
            OooOOOo_2 runnable = new OooOOOo_2(2, this.item, this.success);
            // The runnable built from the item and flag runs 200 ms later on the main-thread
            // handler, after the listener notification above.
            MainThread.INSTANCE.getHandler().postDelayed(runnable, 200L);
            String deviceType = AnalyticsUtils.INSTANCE.getDeviceType();
            // The analytics event is skipped when no device type is available.
            if (deviceType != null) {
                AnalyticsUtils.INSTANCE.logEvent("connect_device_true_success", BundleFactory.bundleOf(new Pair<>("device_type", deviceType)));
            }
        }
        else {
            CastController.getPlayer().notifyEvent(PlayerEvent.EventType.PLAY_ERROR, CastController.getPlayer().getCurrentSession());
        }
        return Unit.INSTANCE;
    }
}
