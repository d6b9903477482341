/*
 * Defers one of two actions until invoke runs, chosen by caseIndex. Case 0 wraps value in a
 * NamedEntry and returns it. Every other index reports an "app_open_user_impression" event, with
 * value as the "position" parameter, to a debug log, AnalyticsManager, EventLogger and Adjust,
 * then returns Unit.
 */
package app.analytics;

import app.core.ChromecastHelper;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;

import kotlin.jvm.functions.Function0;

import app.navigation.NamedEntry;

import app.common.KeyValuePair;

import kotlin.Unit;

import remote.market.analytics.AnalyticsManager;

import app.eventlog.EventLogger;

import app.bundle.BundleFactory;

public final class DeferredAction implements Function0 {
    public final int caseIndex;

    public final String value;

    public DeferredAction(String str,int caseId) {
        this.caseIndex=caseId;
    this.value=str;
    }
    @Override
    public final Object invoke() {
        Bundle bundle;
        switch (this.caseIndex) {
            case 0:
                 String name = this.value;
                return new NamedEntry(name);
            default:
                String name_2 = this.value;
                // The bundle has a single key, so value "splash" yields {position=splash}. The
                // same bundle object goes to the debug log and both event loggers.
                bundle = BundleFactory.bundleOf(new KeyValuePair<>("position",name_2));
                ChromecastHelper.debugLog("eventName:app_open_user_impression---bundle:","msg",bundle);
                AnalyticsManager.INSTANCE.logEvent("app_open_user_impression", bundle);
                EventLogger.instance.logEvent(bundle,"app_open_user_impression");
                Adjust.trackEvent(new AdjustEvent("EVENT_TOKEN"));
                // No revenue amount is set on this record, only an impression count of 1 under the
                // "admob_sdk" source.
                AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                adRevenue.setAdImpressionsCount(Integer.valueOf(1));
                Adjust.trackAdRevenue(adRevenue);
                return Unit.INSTANCE;
        }
    }
}
