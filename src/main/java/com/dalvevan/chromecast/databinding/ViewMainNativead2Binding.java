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

import binding.CacheMediaDataSource;
import binding.CacheDirManager;

/**
 * Binding for R.layout.view_main_nativead2, which holds both a horizontal and a vertical ad
 * arrangement; bind requires every view of both, so none can be dropped from the layout without
 * bind failing.
 */
public final class ViewMainNativead2Binding implements CacheMediaDataSource {
  @NonNull
  private final LoadingAnimationWrapper rootView;

  @NonNull
  public final ConstraintLayout clAdHorizontalContainer;

  @NonNull
  public final ConstraintLayout clAdVerticalContainer;

  @NonNull
  public final CardView cvAdHorizontalIcon;

  @NonNull
  public final CardView cvAdVerticalIcon;

  @NonNull
  public final MediaView flAdHorizontalMedia;

  @NonNull
  public final MediaView flAdVerticalMedia;

  @NonNull
  public final ImageView ivAdHorizontalIcon;

  @NonNull
  public final ImageView ivAdVerticalIcon;

  @NonNull
  public final NativeAdView nativeAd;

  @NonNull
  public final LoadingAnimationWrapper nativeLoadingWrapper;

  @NonNull
  public final TextView tvAdHorizontalDesc;

  @NonNull
  public final TextView tvAdHorizontalDownload;

  @NonNull
  public final TextView tvAdHorizontalTag;

  @NonNull
  public final TextView tvAdHorizontalTitle;

  @NonNull
  public final TextView tvAdVerticalDesc;

  @NonNull
  public final TextView tvAdVerticalDownload;

  @NonNull
  public final TextView tvAdVerticalTag;

  @NonNull
  public final TextView tvAdVerticalTitle;

  /**
   * Private: instances come only from bind, which checks every argument for null first.
   */
  private ViewMainNativead2Binding(@NonNull LoadingAnimationWrapper rootView,
      @NonNull ConstraintLayout clAdHorizontalContainer,
      @NonNull ConstraintLayout clAdVerticalContainer, @NonNull CardView cvAdHorizontalIcon,
      @NonNull CardView cvAdVerticalIcon, @NonNull MediaView flAdHorizontalMedia,
      @NonNull MediaView flAdVerticalMedia, @NonNull ImageView ivAdHorizontalIcon,
      @NonNull ImageView ivAdVerticalIcon, @NonNull NativeAdView nativeAd,
      @NonNull LoadingAnimationWrapper nativeLoadingWrapper, @NonNull TextView tvAdHorizontalDesc,
      @NonNull TextView tvAdHorizontalDownload, @NonNull TextView tvAdHorizontalTag,
      @NonNull TextView tvAdHorizontalTitle, @NonNull TextView tvAdVerticalDesc,
      @NonNull TextView tvAdVerticalDownload, @NonNull TextView tvAdVerticalTag,
      @NonNull TextView tvAdVerticalTitle) {
    this.rootView = rootView;
    this.clAdHorizontalContainer = clAdHorizontalContainer;
    this.clAdVerticalContainer = clAdVerticalContainer;
    this.cvAdHorizontalIcon = cvAdHorizontalIcon;
    this.cvAdVerticalIcon = cvAdVerticalIcon;
    this.flAdHorizontalMedia = flAdHorizontalMedia;
    this.flAdVerticalMedia = flAdVerticalMedia;
    this.ivAdHorizontalIcon = ivAdHorizontalIcon;
    this.ivAdVerticalIcon = ivAdVerticalIcon;
    this.nativeAd = nativeAd;
    this.nativeLoadingWrapper = nativeLoadingWrapper;
    this.tvAdHorizontalDesc = tvAdHorizontalDesc;
    this.tvAdHorizontalDownload = tvAdHorizontalDownload;
    this.tvAdHorizontalTag = tvAdHorizontalTag;
    this.tvAdHorizontalTitle = tvAdHorizontalTitle;
    this.tvAdVerticalDesc = tvAdVerticalDesc;
    this.tvAdVerticalDownload = tvAdVerticalDownload;
    this.tvAdVerticalTag = tvAdVerticalTag;
    this.tvAdVerticalTitle = tvAdVerticalTitle;
  }

  /**
   * Returns the LoadingAnimationWrapper root, the same instance as nativeLoadingWrapper.
   */
  @Override
  @NonNull
  public LoadingAnimationWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNativead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainNativead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this returns the layout's root; attaching afterwards keeps bind working
    // on that root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_nativead2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainNativead2Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; each null result breaks out of the block with id still
    // naming that view, so the first missing view in this order is the one reported.
    int id;
    missingId: {
      id = R.id.cl_ad_horizontal_container;
      ConstraintLayout clAdHorizontalContainer = (ConstraintLayout) CacheDirManager.findChildViewById(id, rootView);
      if (clAdHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.cl_ad_vertical_container;
      ConstraintLayout clAdVerticalContainer = (ConstraintLayout) CacheDirManager.findChildViewById(id, rootView);
      if (clAdVerticalContainer == null) {
        break missingId;
      }

      id = R.id.cv_ad_horizontal_icon;
      CardView cvAdHorizontalIcon = (CardView) CacheDirManager.findChildViewById(id, rootView);
      if (cvAdHorizontalIcon == null) {
        break missingId;
      }

      id = R.id.cv_ad_vertical_icon;
      CardView cvAdVerticalIcon = (CardView) CacheDirManager.findChildViewById(id, rootView);
      if (cvAdVerticalIcon == null) {
        break missingId;
      }

      id = R.id.fl_ad_horizontal_media;
      // Both media views must be the ads SDK MediaView; a plain view with the same ID fails the
      // cast with ClassCastException.
      MediaView flAdHorizontalMedia = (MediaView) CacheDirManager.findChildViewById(id, rootView);
      if (flAdHorizontalMedia == null) {
        break missingId;
      }

      id = R.id.fl_ad_vertical_media;
      MediaView flAdVerticalMedia = (MediaView) CacheDirManager.findChildViewById(id, rootView);
      if (flAdVerticalMedia == null) {
        break missingId;
      }

      id = R.id.iv_ad_horizontal_icon;
      ImageView ivAdHorizontalIcon = (ImageView) CacheDirManager.findChildViewById(id, rootView);
      if (ivAdHorizontalIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_vertical_icon;
      ImageView ivAdVerticalIcon = (ImageView) CacheDirManager.findChildViewById(id, rootView);
      if (ivAdVerticalIcon == null) {
        break missingId;
      }

      id = R.id.native_ad;
      NativeAdView nativeAd = (NativeAdView) CacheDirManager.findChildViewById(id, rootView);
      if (nativeAd == null) {
        break missingId;
      }

      // The wrapper is the root itself, not a child, so there is no lookup and no null check, and
      // id is not updated. A root of another type throws ClassCastException here.
      LoadingAnimationWrapper nativeLoadingWrapper = (LoadingAnimationWrapper) rootView;

      id = R.id.tv_ad_horizontal_desc;
      TextView tvAdHorizontalDesc = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdHorizontalDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_horizontal_download;
      TextView tvAdHorizontalDownload = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdHorizontalDownload == null) {
        break missingId;
      }

      id = R.id.tv_ad_horizontal_tag;
      TextView tvAdHorizontalTag = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdHorizontalTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_horizontal_title;
      TextView tvAdHorizontalTitle = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_desc;
      TextView tvAdVerticalDesc = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdVerticalDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_download;
      TextView tvAdVerticalDownload = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdVerticalDownload == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_tag;
      TextView tvAdVerticalTag = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdVerticalTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_title;
      TextView tvAdVerticalTitle = (TextView) CacheDirManager.findChildViewById(id, rootView);
      if (tvAdVerticalTitle == null) {
        break missingId;
      }

      // Repeats the cast done for nativeLoadingWrapper, so by this point it cannot fail.
      return new ViewMainNativead2Binding((LoadingAnimationWrapper) rootView,
          clAdHorizontalContainer, clAdVerticalContainer, cvAdHorizontalIcon, cvAdVerticalIcon,
          flAdHorizontalMedia, flAdVerticalMedia, ivAdHorizontalIcon, ivAdVerticalIcon,
          nativeAd, nativeLoadingWrapper, tvAdHorizontalDesc, tvAdHorizontalDownload,
          tvAdHorizontalTag, tvAdHorizontalTitle, tvAdVerticalDesc, tvAdVerticalDownload,
          tvAdVerticalTag, tvAdVerticalTitle);
    }
    // Reached only through a break; the NullPointerException means callers never receive a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
