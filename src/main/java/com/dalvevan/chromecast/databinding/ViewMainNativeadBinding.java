/*
 * Gives typed, non-null access to a single native ad layout: a LoadingAnimationWrapper root
 * containing a NativeAdView, an ad detail container, an icon card and image, a MediaView, and
 * title and download texts. inflate builds the tree and passes it to bind, which checks each child
 * by ID in a fixed order and throws naming the first one it cannot find; the root itself doubles
 * as the loading wrapper.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMainNativeadBinding implements ViewBinding {
  /**
   * Holds the same instance as nativeLoadingWrapper, since bind fills both from the root view.
   */
  @NonNull
  private final LoadingAnimationWrapper rootView;

  @NonNull
  public final ConstraintLayout cslHomeAdDetail;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAd;

  @NonNull
  public final LoadingAnimationWrapper nativeLoadingWrapper;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDownload;

  private ViewMainNativeadBinding(@NonNull LoadingAnimationWrapper rootView,
      @NonNull ConstraintLayout cslHomeAdDetail, @NonNull CardView cvIcon,
      @NonNull ImageView ivAdIcon, @NonNull MediaView mediaView, @NonNull NativeAdView nativeAd,
      @NonNull LoadingAnimationWrapper nativeLoadingWrapper, @NonNull TextView tvAdTitle,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.cslHomeAdDetail = cslHomeAdDetail;
    this.cvIcon = cvIcon;
    this.ivAdIcon = ivAdIcon;
    this.mediaView = mediaView;
    this.nativeAd = nativeAd;
    this.nativeLoadingWrapper = nativeLoadingWrapper;
    this.tvAdTitle = tvAdTitle;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LoadingAnimationWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, sets only layout params; attachment happens below, and bind runs after it,
    // so a missing child throws after the root has joined parent.
    View root = inflater.inflate(R.layout.view_main_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainNativeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the missing view; with media_view
    // absent, csl_home_ad_detail, cv_icon and iv_ad_icon are found first and media_view is
    // reported.
    missingId: {
      id = R.id.csl_home_ad_detail;
      ConstraintLayout cslHomeAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslHomeAdDetail == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad;
      NativeAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The wrapper needs no lookup because it is the root; a root of another type throws
      // ClassCastException here.
      LoadingAnimationWrapper nativeLoadingWrapper = (LoadingAnimationWrapper) rootView;

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Reached only when all seven looked-up children were found.
      return new ViewMainNativeadBinding((LoadingAnimationWrapper) rootView, cslHomeAdDetail,
          cvIcon, ivAdIcon, mediaView, nativeAd, nativeLoadingWrapper, tvAdTitle, tvDownload);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
