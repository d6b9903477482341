/*
 * Gives typed, non-null access to the views of the main card item layout: a FrameLayout root plus
 * a container, an icon, a card and a title text. The inflate methods build the tree and hand it to
 * bind, which can also wrap an existing tree and throws if any required child is missing.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMainCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, the same type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final CardView miGooglePhotos;

  @NonNull
  public final TextView tvCardTitle;

  private ViewMainCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCardIcon,
      @NonNull CardView miGooglePhotos, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivCardIcon = ivCardIcon;
    this.miGooglePhotos = miGooglePhotos;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only supplies layout params, then adds the root itself if
   * asked; parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static ViewMainCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the first missing view: if
    // container is found but iv_card_icon is not, the message names iv_card_icon.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.mi_google_photos;
      CardView miGooglePhotos = ViewBindings.findChildViewById(rootView, id);
      if (miGooglePhotos == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewMainCardItemBinding((FrameLayout) rootView, container, ivCardIcon,
          miGooglePhotos, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
