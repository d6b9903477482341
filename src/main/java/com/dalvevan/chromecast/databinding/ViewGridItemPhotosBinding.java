/*
 * Binds the view_grid_item_photos layout, giving typed access to its ConstraintLayout root, three
 * ImageViews and one TextView. Callers either go through inflate and then bind, or call bind alone
 * on an existing tree. bind resolves iv_pic, iv_select_frame, iv_video and tv_create_time in order
 * and stops at the first missing one with a NullPointerException naming it.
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

public final class ViewGridItemPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelectFrame;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ViewGridItemPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelectFrame, @NonNull ImageView ivVideo,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelectFrame = ivSelectFrame;
    this.ivVideo = ivVideo;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here, but bind accepts any tree whose root is a
    // ConstraintLayout and that contains the four ids.
    View root = inflater.inflate(R.layout.view_grid_item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridItemPhotosBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // break missingId leaves the block with id still holding the failed lookup's resource id,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select_frame;
      ImageView ivSelectFrame = ViewBindings.findChildViewById(rootView, R.id.iv_select_frame);
      if (ivSelectFrame == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      return new ViewGridItemPhotosBinding((ConstraintLayout) rootView, ivPic, ivSelectFrame,
          ivVideo, tvCreateTime);
    }
    // Example: a tree lacking iv_select_frame passes the iv_pic check, breaks at the second lookup
    // and throws with a message ending in id/iv_select_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
