package com.applovin.impl;

import androidx.fragment.app.FragmentActivity;

import app.capture.ScreenPuller;
import app.result.Callback;

/**
 * Id 9: the result of the overlay-permission screen that DispatchRunnable4 (type 11) opens while
 * the mirror starts; the one-pixel window then shows, which ScreenPuller does only once the
 * permission is granted.
 */
public final class OooO0o_2 implements Callback<Object> {
    public final int id;
    public final FragmentActivity activity;

    public OooO0o_2(int id, FragmentActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        if (id == 9) {
            ScreenPuller.INSTANCE.show(activity);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        accept(result);
    }
}
