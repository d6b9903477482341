/*
 * Contract for a component that returns SignalResult objects for banner, interstitial and native
 * requests, exposes a SignalConfig, accepts touch events and reports a string id and an int code.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.signal.SignalConfig;
import app.signal.SignalResult;

public interface AdSignalProvider {
    SignalResult createBanner(Context context);

    SignalResult createInterstitial(Context context, String str, View view, Activity activity);

    SignalResult createNative(Context context, String str, View view, Activity activity);

    SignalConfig getSignalConfig();

    void onTouch(MotionEvent motionEvent);

    String getId();

    int getCode();
}
