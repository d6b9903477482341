/*
 * Binds an ad layout under a ConstraintLayout root: four TextViews, an ImageView, a CardView, a
 * FrameLayout, a LinearLayout and a nested ConstraintLayout, all required. bind checks nine
 * children in fixed order and aborts at the first absent one. The root also doubles as the
 * container field, so it is exposed twice. The inflate overloads only create the root view and
 * defer to bind.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout cslAdInfo;

  @NonNull
  public final CardView cvIconContainer;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final LinearLayout llAdTitle;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdContent;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDownload;

  /**
   * Typed as FrameLayout, so the layout must supply a FrameLayout or subclass under vMedia.
   */
  @NonNull
  public final FrameLayout vMedia;

  /**
   * Called only from bind with every view resolved; rootView and container arrive as the same
   * reference.
   */
  private HorizontalNativeAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout cslAdInfo,
      @NonNull CardView cvIconContainer, @NonNull ImageView ivAdIcon,
      @NonNull LinearLayout llAdTitle, @NonNull TextView tvAd, @NonNull TextView tvAdContent,
      @NonNull TextView tvAdTitle, @NonNull TextView tvDownload, @NonNull FrameLayout vMedia) {
    this.rootView = rootView;
    this.container = container;
    this.cslAdInfo = cslAdInfo;
    this.cvIconContainer = cvIconContainer;
    this.ivAdIcon = ivAdIcon;
    this.llAdTitle = llAdTitle;
    this.tvAd = tvAd;
    this.tvAdContent = tvAdContent;
    this.tvAdTitle = tvAdTitle;
    this.tvDownload = tvDownload;
    this.vMedia = vMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_native_ad_view, parent, false);
    // The view was inflated detached above, so this is the only place it joins parent; a null
    // parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has the nine IDs; the root itself must be a ConstraintLayout,
   * and since the cast for container runs before any lookup, a wrong root type throws
   * ClassCastException before any missing-ID error.
   */
  @NonNull
  public static HorizontalNativeAdViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Nine lookups follow; with, say, tvAdTitle and vMedia both absent, tvAdTitle is reached
      // first and is the one reported.
      id = R.id.cslAdInfo;
      ConstraintLayout cslAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslAdInfo == null) {
        break missingId;
      }

      id = R.id.cvIconContainer;
      CardView cvIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvIconContainer == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.llAdTitle;
      LinearLayout llAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAdTitle == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAdContent;
      TextView tvAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.vMedia;
      FrameLayout vMedia = ViewBindings.findChildViewById(rootView, id);
      if (vMedia == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and container end up holding
      // one object.
      return new HorizontalNativeAdViewBinding((ConstraintLayout) rootView, container, cslAdInfo,
          cvIconContainer, ivAdIcon, llAdTitle, tvAd, tvAdContent, tvAdTitle, tvDownload, vMedia);
    }
    // id was last set by the lookup that broke out, so the exception names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
