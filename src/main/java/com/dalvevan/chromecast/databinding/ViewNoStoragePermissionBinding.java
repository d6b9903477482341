/*
 * Binds the views of the view_no_storage_permission layout to typed fields. The inflate overloads
 * inflate that layout and hand its root to bind, which treats the root as the container and looks
 * up the lock image and four text views by id. An instance is built only when every lookup
 * succeeds; otherwise bind throws NullPointerException naming the first id it could not find.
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

public final class ViewNoStoragePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not searched for: bind assigns the root itself here, so container and getRoot
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvGoSettings;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvTitle;

  private ViewNoStoragePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivLock,
      @NonNull TextView tvGoSettings, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivLock = ivLock;
    this.tvGoSettings = tvGoSettings;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoStoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_no_storage_permission, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoStoragePermissionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_go_settings;
      TextView tvGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettings == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again and passed alongside container, so the same object fills both
      // constructor slots.
      return new ViewNoStoragePermissionBinding((ConstraintLayout) rootView, container, ivLock,
          tvGoSettings, tvInfo1, tvInfo2, tvTitle);
    }
    // id is the first id whose lookup returned null. For example, a missing title gives
    // "com.dalvevan.chromecast:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
