/*
 * Supplies one of fifteen values on demand, picked by the variant given at construction. Each
 * invoke() call builds or fetches its value again, so some cases hand out a new object on every
 * call. The cases range from pairing-factory objects and an unstarted HandlerThread to an ad
 * loader gated by three ad flags, an analytics event sent to two loggers, and a config entry built
 * from every ConfigManager key. The remaining cases return the results of static factory calls.
 */
package app.ads.render;

import app.ads2.AdHelpers;
import app.ads2.AdManager;
import app.base.UnitValue;
import app.collections.CollectionUtils;
import app.compose.state.ComposeOwner;
import app.drive.FileItem;
import app.eventlog.EventLogger;
import app.net.tls.TlsContext;
import app.ui6.Preferences;
import samsung.pairing.PairingFactory;

import com.dalvevan.chromecast.iptv.page.ParseActivity;
import com.dalvevan.chromecast.ui.GooglePhotosActivity;
import com.dalvevan.chromecast.ui.view.ConfigFragment;
import com.chartboost.sdk.impl.i2;
import com.chartboost.sdk.internal.clickthrough.b;
import com.chartboost.sdk.tracking.g;
import com.inmobi.media.Ej;
import com.inmobi.media.yb;

import android.os.Bundle;
import android.os.HandlerThread;

import ads.NativeAdLoader;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import remote.market.analytics.AnalyticsManager;
import remote.market.config.ConfigManager;

public final class ConfigSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public ConfigSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The OWNER value is read and discarded, and this case returns null.
                ComposeOwner owner = ComposeDefaults.OWNER;
                return null;
            case 1:
                return PairingFactory.createServer();
            case 2:
                return PairingFactory.createDevice();
            case 3:
                return PairingFactory.createSession();
            case 4:
                // The thread is created but not started, so the caller must start it before its
                // looper can be used.
                HandlerThread thread = new HandlerThread("androidtv_client_connect");
                return thread;
            case 5:
                Preferences prefs = AdManager.cachePrefs;
                boolean flags = false;
                // The loader is fetched even when ads are off. It is returned only when ads are
                // enabled, the disabled flag is false and search native ads are on. For example,
                // adsEnabled true with adsDisabledFlag true gives null.
                NativeAdLoader searchNativeAd = (NativeAdLoader) AdHelpers.ad3Helper.getValue();
                if (AdManager.adsEnabled && !AdManager.adsDisabledFlag && AdManager.searchNativeAdEnabled) {
                    flags = true;
                }
                return flags ? searchNativeAd : null;
            case 6:
                int i = ParseActivity.pageIndex;
                return new TlsContext();
            case 7:
                FileItem item = GooglePhotosActivity.selectedItem;
                // The same empty Bundle goes to both loggers, which take the event name and the
                // params in opposite orders.
                Bundle gaParams = new Bundle();
                AnalyticsManager.INSTANCE.logEvent("photos_google_sign_out_pop_close", gaParams);
                EventLogger.instance.logEvent(gaParams, "photos_google_sign_out_pop_close");
                return UnitValue.INSTANCE;
            case 8:
                // Case 8 does nothing except return the Unit instance.
                return UnitValue.INSTANCE;
            case 9:
                // Every key currently held by ConfigManager is copied into a list and paired with
                // a fixed integer in a new ConfigEntry.
                return new ConfigFragment.ConfigEntry(2131558553, CollectionUtils.toList((Collection) ConfigManager.INSTANCE.getAll().keySet()));
            case 10:
                // The variants from 10 up, including the default, return whatever these static
                // calls give.
                return b.a();
            case 11:
                return i2.d();
            case 12:
                return g.c.a();
            case 13:
                return Ej.A();
            default:
                return yb.a();
        }
    }
}
