/*
 * Ad that is shown over a given Activity and reports its events to an AppOpenAdCallback.
 */
package ads.interstitial;

import android.app.Activity;

import ads.AppOpenAdCallback;
import ads.core.AdBase;

public interface AdShower extends AdBase {
    void show(Activity activity);

    void setAdEventCallback(AppOpenAdCallback callback);
}
