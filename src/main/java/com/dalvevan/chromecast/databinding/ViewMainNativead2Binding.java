/*
 * Gives typed, non-null access to a native ad layout whose root is a LoadingAnimationWrapper
 * holding a NativeAdView. Inside it sit two parallel sets of ad views, a horizontal one and a
 * vertical one, each with a container, an icon card and image, a MediaView, and title,
 * description, tag and download texts. inflate builds the tree and hands it to bind, which looks
 * up each child in a fixed order, reuses the root as the loading wrapper, and throws naming the
 * first child it cannot find.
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

public final class ViewMainNativead2Binding implements ViewBinding {
  /**
   * Same object as nativeLoadingWrapper; bind casts the one root view into both fields.
   */
  @NonNull
  private final LoadingAnimationWrapper rootView;

  /**
   * The horizontal fields mirror the vertical ones, with one view per role in each set.
   */
  @NonNull
  public final ConstraintLayout clAdHorizontalContainer;

  /**
   * Vertical counterpart of clAdHorizontalContainer; the vertical fields follow the same role
   * pattern.
   */
  @NonNull
  public final ConstraintLayout clAdVerticalContainer;

  @NonNull
  public final CardView cvAdHorizontalIcon;

  @NonNull
  public final CardView cvAdVerticalIcon;

  /**
   * Typed as the ads SDK MediaView, the view that shows an ad's main image or video.
   */
  @NonNull
  public final MediaView flAdHorizontalMedia;

  @NonNull
  public final MediaView flAdVerticalMedia;

  @NonNull
  public final ImageView ivAdHorizontalIcon;

  @NonNull
  public final ImageView ivAdVerticalIcon;

  /**
   * Found by ID below the root, unlike nativeLoadingWrapper, which is the root itself.
   */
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

  @Override
  @NonNull
  public LoadingAnimationWrapper getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a view
   * hierarchy.
   */
  @NonNull
  public static ViewMainNativead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainNativead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when it is given; attaching is done by hand afterwards,
    // so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_main_nativead2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMainNativead2Binding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so after a break id names the missing view; because
    // the order is fixed, when several are missing only the earliest is reported, e.g.
    // cl_ad_horizontal_container before tv_ad_vertical_title.
    int id;
    missingId: {
      id = R.id.cl_ad_horizontal_container;
      ConstraintLayout clAdHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.cl_ad_vertical_container;
      ConstraintLayout clAdVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdVerticalContainer == null) {
        break missingId;
      }

      id = R.id.cv_ad_horizontal_icon;
      CardView cvAdHorizontalIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAdHorizontalIcon == null) {
        break missingId;
      }

      id = R.id.cv_ad_vertical_icon;
      CardView cvAdVerticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAdVerticalIcon == null) {
        break missingId;
      }

      id = R.id.fl_ad_horizontal_media;
      MediaView flAdHorizontalMedia = ViewBindings.findChildViewById(rootView, id);
      if (flAdHorizontalMedia == null) {
        break missingId;
      }

      id = R.id.fl_ad_vertical_media;
      MediaView flAdVerticalMedia = ViewBindings.findChildViewById(rootView, id);
      if (flAdVerticalMedia == null) {
        break missingId;
      }

      id = R.id.iv_ad_horizontal_icon;
      ImageView ivAdHorizontalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdHorizontalIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_vertical_icon;
      ImageView ivAdVerticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdVerticalIcon == null) {
        break missingId;
      }

      id = R.id.native_ad;
      NativeAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // No lookup here: the wrapper is the root itself, so id is left at native_ad, which is
      // harmless since no break follows before the next assignment.
      LoadingAnimationWrapper nativeLoadingWrapper = (LoadingAnimationWrapper) rootView;

      // The eight text views come next, horizontal set before vertical, each with the same
      // found-or-break check.
      id = R.id.tv_ad_horizontal_desc;
      TextView tvAdHorizontalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHorizontalDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_horizontal_download;
      TextView tvAdHorizontalDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHorizontalDownload == null) {
        break missingId;
      }

      id = R.id.tv_ad_horizontal_tag;
      TextView tvAdHorizontalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHorizontalTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_horizontal_title;
      TextView tvAdHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_desc;
      TextView tvAdVerticalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdVerticalDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_download;
      TextView tvAdVerticalDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAdVerticalDownload == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_tag;
      TextView tvAdVerticalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdVerticalTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_vertical_title;
      TextView tvAdVerticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdVerticalTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; a root of any other type would already have
      // failed at the wrapper cast above.
      return new ViewMainNativead2Binding((LoadingAnimationWrapper) rootView,
          clAdHorizontalContainer, clAdVerticalContainer, cvAdHorizontalIcon, cvAdVerticalIcon,
          flAdHorizontalMedia, flAdVerticalMedia, ivAdHorizontalIcon, ivAdVerticalIcon,
          nativeAd, nativeLoadingWrapper, tvAdHorizontalDesc, tvAdHorizontalDownload,
          tvAdHorizontalTag, tvAdHorizontalTitle, tvAdVerticalDesc, tvAdVerticalDownload,
          tvAdVerticalTag, tvAdVerticalTitle);
    }
    // Reached only through a break; the message carries the full resource name, for example ending
    // in id/tv_ad_vertical_tag when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
