/*
 * Wraps the R.layout.view_banner_ad layout, whose root is a LoadingAnimationWrapper, in a holder
 * object. Both inflate overloads end in bind. bind does no child lookups, so loadingWrapper and
 * getRoot() return the same instance.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper;

import androidx.viewbinding.ViewBinding;

public final class ViewBannerAdBinding implements ViewBinding {
  @NonNull
  private final LoadingAnimationWrapper rootView;

  @NonNull
  public final LoadingAnimationWrapper loadingWrapper;

  private ViewBannerAdBinding(@NonNull LoadingAnimationWrapper rootView,
      @NonNull LoadingAnimationWrapper loadingWrapper) {
    this.rootView = rootView;
    this.loadingWrapper = loadingWrapper;
  }

  @Override
  @NonNull
  public LoadingAnimationWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated view rather than
    // parent, while parent still supplies layout parameters. Attaching is then done by hand, so a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LoadingAnimationWrapper.
    LoadingAnimationWrapper loadingWrapper = (LoadingAnimationWrapper) rootView;
    return new ViewBannerAdBinding((LoadingAnimationWrapper) rootView, loadingWrapper);
  }
}
