/*
 * Binds the vertical native ad layout, holding typed references to its info panel, icon card and
 * icon, four text views and a media frame. inflate creates the tree, and bind resolves the seven
 * looked-up children in declaration order, throwing on the first one absent. The root does double
 * duty: it is stored both as the private rootView returned by getRoot and as the public container
 * field. Both therefore refer to one object.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerticalNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot() returns, exposed as a public field under this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout cslVerticalAdInfo;

  @NonNull
  public final CardView cvVerticalIconContainer;

  @NonNull
  public final ImageView ivVerticalAdIcon;

  @NonNull
  public final TextView tvVerticalAd;

  @NonNull
  public final TextView tvVerticalAdContent;

  @NonNull
  public final TextView tvVerticalAdTitle;

  @NonNull
  public final TextView tvVerticalDownload;

  /**
   * bind checks only that a FrameLayout carries this id; it does not look at the frame's children.
   */
  @NonNull
  public final FrameLayout vVerticalMedia;

  /**
   * Receives the same root object twice, once as rootView and once as container.
   */
  private VerticalNativeAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout cslVerticalAdInfo,
      @NonNull CardView cvVerticalIconContainer, @NonNull ImageView ivVerticalAdIcon,
      @NonNull TextView tvVerticalAd, @NonNull TextView tvVerticalAdContent,
      @NonNull TextView tvVerticalAdTitle, @NonNull TextView tvVerticalDownload,
      @NonNull FrameLayout vVerticalMedia) {
    this.rootView = rootView;
    this.container = container;
    this.cslVerticalAdInfo = cslVerticalAdInfo;
    this.cvVerticalIconContainer = cvVerticalIconContainer;
    this.ivVerticalAdIcon = ivVerticalAdIcon;
    this.tvVerticalAd = tvVerticalAd;
    this.tvVerticalAdContent = tvVerticalAdContent;
    this.tvVerticalAdTitle = tvVerticalAdTitle;
    this.tvVerticalDownload = tvVerticalDownload;
    this.vVerticalMedia = vVerticalMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The child is added to it by the following branch
    // when attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.vertical_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalNativeAdViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast to ConstraintLayout runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check. From here each id is searched in turn.
      id = R.id.cslVerticalAdInfo;
      RelativeLayout cslVerticalAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslVerticalAdInfo == null) {
        break missingId;
      }

      id = R.id.cvVerticalIconContainer;
      CardView cvVerticalIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalIconContainer == null) {
        break missingId;
      }

      id = R.id.ivVerticalAdIcon;
      ImageView ivVerticalAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalAdIcon == null) {
        break missingId;
      }

      id = R.id.tvVerticalAd;
      TextView tvVerticalAd = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalAd == null) {
        break missingId;
      }

      id = R.id.tvVerticalAdContent;
      TextView tvVerticalAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalAdContent == null) {
        break missingId;
      }

      id = R.id.tvVerticalAdTitle;
      TextView tvVerticalAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalAdTitle == null) {
        break missingId;
      }

      // For example, if tvVerticalDownload and vVerticalMedia are both absent, the break here
      // leaves id at tvVerticalDownload, and that is the name reported.
      id = R.id.tvVerticalDownload;
      TextView tvVerticalDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalDownload == null) {
        break missingId;
      }

      id = R.id.vVerticalMedia;
      FrameLayout vVerticalMedia = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalMedia == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same reference already held in container.
      return new VerticalNativeAdViewBinding((ConstraintLayout) rootView, container,
          cslVerticalAdInfo, cvVerticalIconContainer, ivVerticalAdIcon, tvVerticalAd,
          tvVerticalAdContent, tvVerticalAdTitle, tvVerticalDownload, vVerticalMedia);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, so callers that
    // want to recover from a layout mismatch must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
