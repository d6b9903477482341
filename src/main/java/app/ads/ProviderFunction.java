package app.ads;

import android.os.Bundle;

import com.dalvevan.chromecast.ui.GooglePhotosActivity;
import com.chartboost.sdk.impl.l9;
import com.chartboost.sdk.impl.sh;
import com.inmobi.media.P6;
import com.inmobi.media.Qq;
import com.inmobi.media.X3;
import com.inmobi.media.e;
import com.inmobi.media.im;
import com.inmobi.media.yc;

import app.ads2.AdHelpers;
import app.ads2.AdManager;
import app.core.Done;
import app.eventlog.EventLogger;
import app.nativead.NativeAdHolder;
import app.pairing.PairingProviders;
import app.photos.SelectionState;
import app.registry.StyleSpec;
import app.style.TypeScaleTokens;
import app.ui6.Preferences;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import remote.market.analytics.AnalyticsManager;

/**
 * Lazily supplies one value chosen by kind. Kinds 0 to 12 are listed, and every other value,
 * including negatives, falls through to yc.a().
 */
public final class ProviderFunction implements Function0 {
    public final int kind;

    /**
     * The argument is ignored; this constructor always selects kind 5.
     */
    public ProviderFunction(GooglePhotosActivity filePath) {
        this.kind = 5;
    }

    public ProviderFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Each token is read once, so both halves of the thirty-argument list receive
                // identical instances.
                StyleSpec displayLarge = TypeScaleTokens.displayLarge;
                StyleSpec displayMedium = TypeScaleTokens.displayMedium;
                StyleSpec displaySmall = TypeScaleTokens.displaySmall;
                StyleSpec headlineLarge = TypeScaleTokens.headlineLarge;
                StyleSpec headlineMedium = TypeScaleTokens.headlineMedium;
                StyleSpec headlineSmall = TypeScaleTokens.headlineSmall;
                StyleSpec titleLarge = TypeScaleTokens.titleLarge;
                StyleSpec titleMedium = TypeScaleTokens.titleMedium;
                StyleSpec titleSmall = TypeScaleTokens.titleSmall;
                StyleSpec bodyLarge = TypeScaleTokens.bodyLarge;
                StyleSpec bodyMedium = TypeScaleTokens.bodyMedium;
                StyleSpec bodySmall = TypeScaleTokens.bodySmall;
                StyleSpec labelLarge = TypeScaleTokens.labelLarge;
                StyleSpec labelMedium = TypeScaleTokens.labelMedium;
                StyleSpec labelSmall = TypeScaleTokens.labelSmall;
                // every style is passed twice
                return new TypeScale(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                        headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall,
                        headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall,
                        bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            }
            case 1:
                return PairingProviders.providePrimary();
            case 2:
                return PairingProviders.provideSecondary();
            case 3:
                Preferences prefs = AdManager.cachePrefs;
                // ad6Helper's value is fetched before the permission check. When
                // isTutorialNativeAdAllowed is false the result is null.
                NativeAdHolder ad6 = (NativeAdHolder) AdHelpers.ad6Helper.getValue();
                return AdManager.isTutorialNativeAdAllowed() ? ad6 : null;
            case 4:
                // One empty Bundle is shared by both loggers. Each takes the event name and bundle
                // in its own argument order.
                Bundle bundle = new Bundle();
                AnalyticsManager.INSTANCE.logEvent("dropbox_sign_out_pop_close", bundle);
                EventLogger.instance.logEvent(bundle, "dropbox_sign_out_pop_close");
                return Done.INSTANCE;
            case 5:
                SelectionState selection = GooglePhotosActivity.selectedItem;
                ArrayList arrayList = new ArrayList();
                // Each call builds a new adapter over a new, empty list.
                return new GooglePhotosActivity.PhotoAdapter(2131558756, arrayList);
            case 6:
                // Cases 6 to 12 return the factory results as they are.
                return l9.F();
            case 7:
                return sh.a();
            case 8:
                return P6.a();
            case 9:
                return Qq.a();
            case 10:
                return X3.b();
            case 11:
                return e.a();
            case 12:
                return im.c();
            default:
                return yc.a();
        }
    }
}
