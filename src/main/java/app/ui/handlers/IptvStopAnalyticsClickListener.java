package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import app.debug.DebugLog;
import app.eventlog.EventLogger;
import com.dalvevan.chromecast.ui.view.MiniPlayerView;

import o000Oooo.OooO0OO_2;
import ooOOooOo.OooOO0o_2;
import remote.market.analytics.AnalyticsManager;

/**
 * Closes the mini player, then reports cast_IPTV_stop.
 */
public final class IptvStopAnalyticsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MiniPlayerView.instance;
        MiniPlayerView.close();
        // One bundle with source "small banner" is shared by the debug log and both loggers, so
        // all record the same data.
        Bundle bundle = OooO0OO_2.OooO00o(new OooOO0o_2<>("source", "small banner"));
        DebugLog.log("eventName:cast_IPTV_stop---bundle:", "msg", bundle);
        AnalyticsManager.INSTANCE.logEvent("cast_IPTV_stop", bundle);
        EventLogger eventLogger = EventLogger.instance;
        eventLogger.logEvent(bundle, "cast_IPTV_stop");
    }
}
