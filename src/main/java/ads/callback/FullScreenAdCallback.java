/*
 * Full-screen ad contract: show it over an Activity and register an event callback.
 */
package ads.callback;

import android.app.Activity;

import ads.InterstitialCallback2;
import ads.core.AdBase;

public interface FullScreenAdCallback extends AdBase {

    void show(Activity activity);

    void setAdEventCallback(InterstitialCallback2 interstitialCallback2);
}
