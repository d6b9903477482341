/*
 * Turns a view_device_item layout into a holder of typed references to its root ConstraintLayout
 * and five child views, so callers do not repeat findViewById calls. inflate creates the view
 * tree, optionally attaches it, and always hands it to bind. bind can also wrap a tree inflated
 * elsewhere. It looks each child up in a fixed order and fails on the first one absent.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  private ViewDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider, @NonNull ImageView ivIcon,
      @NonNull ImageView ivProgress, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivProgress = ivProgress;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes cannot be turned into layout parameters,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_device_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      // findChildViewById searches beneath rootView and returns null when the id is absent; id is
      // set first so the break below reports this view.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, R.id.iv_progress);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, R.id.tv_device_type);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ViewDeviceItemBinding((ConstraintLayout) rootView, clContainer, divider, ivIcon,
          ivProgress, tvDeviceName, tvDeviceType);
    }
    // Reached only by a break. getResourceName turns the last recorded id into a
    // package:type/entry name, so a missing tv_device_type yields a message ending in
    // id/tv_device_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
