/*
 * Kotlin Function1 run with a Boolean that decides whether the splash screen may show an app open
 * ad. False leads straight to openNextScreen(false). True shows the OPEN placement only when
 * AdManager enables both ads and app open ads and the activity has not already navigated.
 */
package app.chromecast.handlers;

import android.os.CountDownTimer;

import com.dalvevan.chromecast.ui.SplashActivity;

import app.ads2.AdManager;
import app.ads2.AppOpenAds;
import kotlin.jvm.functions.Function1;
import app.ui.IndexedFunction0;
import app.ui6.Preferences;

/**
 * Callback that shows the app open ad or leaves the splash screen
 */
public final class SplashCallback implements Function1 {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object rawValue) {
        Boolean shouldShow = (Boolean) rawValue;

        int index;

        if (shouldShow) {
            index = SplashActivity.REQUEST_CODE;
            Preferences prefs = AdManager.cachePrefs;
            // With either ad flag off the splash moves on at once, just as for false input.
            if (!AdManager.adsEnabled || !AdManager.appOpenAdEnabled) {
                index = SplashActivity.REQUEST_CODE;
                this.activity.openNextScreen(false);
            } else if (!this.activity.navigated) {
                CountDownTimer countDownTimer = this.activity.countdownTimer;
                if (countDownTimer != null) {
                    // Cancelling the countdown stops the splash timeout from moving on while the
                    // ad is shown.
                    countDownTimer.cancel();
                }
                AppOpenAds.Placement adPlacement = AppOpenAds.Placement.OPEN;
                index = AppOpenAds.DEFAULT_TIMEOUT;
                // IndexedFunction0 with index 10 and the activity is passed as the callback that
                // AppOpenAds runs after the ad.
                AppOpenAds.showAd(adPlacement, new IndexedFunction0(10, this.activity));
            }
        } else {
            index = SplashActivity.REQUEST_CODE;
            this.activity.openNextScreen(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
