/*
 * Binds the view_grid_item layout, a ConstraintLayout root with two ImageViews and two TextViews
 * that are looked up once and held in final fields. inflate builds the tree and passes it to bind.
 * bind walks iv_pic, iv_video_fg, tv_create_time and tv_duration in that order and throws on the
 * first missing id, so a returned holder has every field set.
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

public final class ViewGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoFg;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDuration;

  private ViewGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivVideoFg, @NonNull TextView tvCreateTime, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideoFg = ivVideoFg;
    this.tvCreateTime = tvCreateTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout_width and layout_height become
    // layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.view_grid_item, parent, false);
    if (attachToParent) {
      // The view is added after inflation so the binding wraps the root and not parent. A null
      // parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // Each lookup assigns id first, so at any break id names exactly the view that came back
      // null.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_fg;
      ImageView ivVideoFg = ViewBindings.findChildViewById(rootView, R.id.iv_video_fg);
      if (ivVideoFg == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      return new ViewGridItemBinding((ConstraintLayout) rootView, ivPic, ivVideoFg, tvCreateTime,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
