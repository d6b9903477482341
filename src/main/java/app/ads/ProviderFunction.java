/*
 * A single Function0 whose invoke picks one of several suppliers by the kind code fixed at
 * construction. Codes 0 to 12 each have their own case: a Material3 Typography built from the
 * typography tokens, pairing session and channel creation, an optional native ad loader, an
 * analytics side effect, a photo list adapter, and several third-party SDK factory calls. Any
 * other code, including negatives, falls to the default factory. The result type therefore depends
 * on kind, and callers must cast accordingly.
 */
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
import ads.NativeAdLoader;
import samsung.pairing.PairingServices;
import app.drive.FileItem;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokens;
import app.ui6.Preferences;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import remote.market.analytics.AnalyticsManager;

public final class ProviderFunction implements Function0 {
    public final int kind;

    /**
     * Constructing from the activity always selects code 5; the activity argument itself is not
     * stored.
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
                TextStyle displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
                TextStyle displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
                TextStyle displaySmall = TypographyTokens.INSTANCE.getDisplaySmall();
                TextStyle headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
                TextStyle headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
                TextStyle headlineSmall = TypographyTokens.INSTANCE.getHeadlineSmall();
                TextStyle titleLarge = TypographyTokens.INSTANCE.getTitleLarge();
                TextStyle titleMedium = TypographyTokens.INSTANCE.getTitleMedium();
                TextStyle titleSmall = TypographyTokens.INSTANCE.getTitleSmall();
                TextStyle bodyLarge = TypographyTokens.INSTANCE.getBodyLarge();
                TextStyle bodyMedium = TypographyTokens.INSTANCE.getBodyMedium();
                TextStyle bodySmall = TypographyTokens.INSTANCE.getBodySmall();
                TextStyle labelLarge = TypographyTokens.INSTANCE.getLabelLarge();
                TextStyle labelMedium = TypographyTokens.INSTANCE.getLabelMedium();
                TextStyle labelSmall = TypographyTokens.INSTANCE.getLabelSmall();
                // every style is passed twice
                return new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                        headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall,
                        headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall,
                        bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            }
            case 1:
                return PairingServices.createSession();
            case 2:
                return PairingServices.createChannel();
            case 3:
                Preferences prefs = AdManager.cachePrefs;
                NativeAdLoader ad6 = (NativeAdLoader) AdHelpers.ad6Helper.getValue();
                // The loader is fetched from the helper before the check, but the caller gets null
                // whenever AdManager.isTutorialNativeAdAllowed() returns false, so callers must
                // handle a null result.
                return AdManager.isTutorialNativeAdAllowed() ? ad6 : null;
            case 4:
                // The same empty Bundle goes to both loggers under one event name. Note that the
                // two logEvent methods take the name and the bundle in opposite orders.
                Bundle bundle = new Bundle();
                AnalyticsManager.INSTANCE.logEvent("dropbox_sign_out_pop_close", bundle);
                EventLogger.instance.logEvent(bundle, "dropbox_sign_out_pop_close");
                return Done.INSTANCE;
            case 5:
                FileItem selection = GooglePhotosActivity.selectedItem;
                ArrayList arrayList = new ArrayList();
                // Each call builds a new adapter over a fresh empty list, passing the integer
                // argument through unchanged.
                return new GooglePhotosActivity.PhotoAdapter(2131558756, arrayList);
            case 6:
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
            // Codes 6 to 12 and the default return whatever the third-party factories produce;
            // nothing is cached here, so every invoke calls the factory again.
            default:
                return yc.a();
        }
    }
}
