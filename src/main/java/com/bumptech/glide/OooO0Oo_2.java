package com.bumptech.glide;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The system bars' appearance controller the bar controllers share: OooO0o0 makes the status bar
 * light (dark icons), OooO0Oo the navigation bar, through androidx.core's
 * WindowInsetsControllerCompat.
 */
public class OooO0Oo_2 {

    private final WindowInsetsControllerCompat controller;

    public OooO0Oo_2(Window window, View view) {
        controller = new WindowInsetsControllerCompat(window, view);
    }

    public void OooO0Oo(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    public void OooO0o0(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
