/*
 * Kotlin Function0 that leaves the splash screen. It opens MainActivity and marks the guide
 * complete unless the remote "cast_enable_guide" flag and the enabled field are both true and
 * there is no purchase, in which case it opens GuideActivity with a referral extra. In both
 * branches it then posts a follow-up task holding the splash context to the main handler 200 ms
 * later.
 */
package app.chromecast.handlers;

import android.content.Context;
import android.content.Intent;

import com.dalvevan.chromecast.ChromecastApp;
import com.dalvevan.chromecast.ui.SplashActivity;
import com.dalvevan.chromecast.ui.compose.activity.GuideActivity;
import com.dalvevan.chromecast.ui.compose.activity.MainActivity;

import kotlin.jvm.functions.Function0;

import remote.market.config.ConfigManager;

import app.billing.SubscriptionManager;
import app.ui6.MainThread;
import app.ui6.Preferences;

/**
 * Handler to navigate from splash to guide or main screen
 */
public final class SplashNavigationAction implements Function0 {

    public final boolean enabled;
    public final SplashActivity activity;

    public SplashNavigationAction(boolean enabled, SplashActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        int index;
        // Navigate immediately to main or guide activity
        index = SplashActivity.REQUEST_CODE;
        // Remote config value; false skips the guide whatever the other conditions are.
        boolean isGuideEnabled = ConfigManager.INSTANCE.getBoolean("cast_enable_guide");
        Context context = this.activity;
        // Example: flag true, enabled true and no purchase opens the guide; if any one of these
        // fails, the main screen opens instead.
        if (!isGuideEnabled || !enabled || SubscriptionManager.hasAnyPurchase()) {
            // Mark guide as completed
            ChromecastApp app = ChromecastApp.instance;
            Preferences prefs = ChromecastApp.Companion.getInstance().prefs;
            if (prefs != null) {
                // Saving the completion flag records the guide as done when it is skipped, so
                // later launches can rely on it.
                prefs.putBoolean("guide_page_complete", true);
            }

            // Launch main activity
            index = MainActivity.REQUEST_CODE;
            MainActivity.Launcher.launch(context, true);
        } else {
            Intent intent = new Intent(context, GuideActivity.class);
            // Tells GuideActivity that it was opened from the splash referral path.
            intent.putExtra("extra_referral_user", true);
            context.startActivity(intent);
        }

        // Post a follow-up task after a short delay
        context.getClass();
        androidx.mediarouter.media.OooOOoo_2 splashNav = new androidx.mediarouter.media.OooOOoo_2(11, context);
        // The 200 ms delay runs the follow-up only after the new activity has been started.
        MainThread.mainHandler.postDelayed(splashNav, 200L);
        return kotlin.Unit.INSTANCE;
    }
}
