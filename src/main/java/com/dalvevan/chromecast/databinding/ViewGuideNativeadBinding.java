/*
 * Binds the view_guide_nativead layout, whose root is a LoadingAnimationWrapper containing a
 * NativeAdView, a MediaView, a CardView, a ConstraintLayout, an ImageView and two TextViews.
 * inflate creates the tree and always ends in bind. bind resolves the seven children by id and
 * returns a holder with every field set, or throws naming the first missing id. The root is
 * exposed twice, as getRoot() and as nativeLoadingWrapper.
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

public final class ViewGuideNativeadBinding implements ViewBinding {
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

  /**
   * Not looked up: bind assigns it by casting rootView, so it is the same instance that getRoot()
   * returns.
   */
  @NonNull
  public final LoadingAnimationWrapper nativeLoadingWrapper;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDownload;

  private ViewGuideNativeadBinding(@NonNull LoadingAnimationWrapper rootView,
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
  public static ViewGuideNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the LoadingAnimationWrapper root itself;
    // parent, if given, still shapes its layout parameters.
    View root = inflater.inflate(R.layout.view_guide_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideNativeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.csl_home_ad_detail;
      // The generic lookup is cast to the declared type at assignment, so a view with this id but
      // of another class fails with ClassCastException, not the missing-view message.
      ConstraintLayout cslHomeAdDetail = ViewBindings.findChildViewById(rootView, R.id.csl_home_ad_detail);
      if (cslHomeAdDetail == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, R.id.cv_icon);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, R.id.iv_ad_icon);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, R.id.media_view);
      if (mediaView == null) {
        break missingId;
      }

      // native_ad is searched for beneath the root rather than being the root, so the NativeAdView
      // is a descendant of the wrapper.
      id = R.id.native_ad;
      NativeAdView nativeAd = ViewBindings.findChildViewById(rootView, R.id.native_ad);
      if (nativeAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LoadingAnimationWrapper. Because
      // it sits between lookups, the tv_ad_title and tv_download checks are then never reached.
      LoadingAnimationWrapper nativeLoadingWrapper = (LoadingAnimationWrapper) rootView;

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, R.id.tv_ad_title);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, R.id.tv_download);
      if (tvDownload == null) {
        break missingId;
      }

      return new ViewGuideNativeadBinding((LoadingAnimationWrapper) rootView, cslHomeAdDetail,
          cvIcon, ivAdIcon, mediaView, nativeAd, nativeLoadingWrapper, tvAdTitle, tvDownload);
    }
    // Only the first failure is reported: with both media_view and tv_download absent, the message
    // names media_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
