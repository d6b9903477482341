/*
 * Gives typed access to activity_connect's root ConstraintLayout and its native ad view, wrapping
 * a view that was inflated elsewhere. The ad view is looked up once by id when the binding is
 * made.
 */
package com.dalvevan.chromecast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The views of activity_connect that are reached through a binding. */
public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView nativeAd;

  private ActivityConnectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.nativeAd = rootView.findViewById(R.id.native_ad);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityConnectBinding((ConstraintLayout) rootView);
  }
}
