/*
 * Stop-button handler for the IPTV mini player. It closes the player first, then builds one bundle
 * with source "small banner". It logs cast_IPTV_stop with that same bundle through LogHelper,
 * AnalyticsManager and EventLogger.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import logging.LogHelper;
import app.eventlog.EventLogger;
import com.dalvevan.chromecast.ui.view.MiniPlayerView;

import bundles.BundleFactory;
import kotlin.Pair;
import remote.market.analytics.AnalyticsManager;

public final class IptvStopAnalyticsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MiniPlayerView.instance;
        MiniPlayerView.close();
        Bundle bundle = BundleFactory.create(new Pair<>("source", "small banner"));
        LogHelper.logBundle("eventName:cast_IPTV_stop---bundle:", "msg", bundle);
        AnalyticsManager.INSTANCE.logEvent("cast_IPTV_stop", bundle);
        EventLogger eventLogger = EventLogger.instance;
        eventLogger.logEvent(bundle, "cast_IPTV_stop");
    }
}
