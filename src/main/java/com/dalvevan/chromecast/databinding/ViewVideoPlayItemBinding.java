/*
 * Binds the video play item layout: a thumbnail, a playing indicator, a progress image, duration
 * and title texts, and a progress text followed by a slash text view. inflate builds the tree from
 * view_video_play_item and passes it to bind. bind resolves seven children in order and stops at
 * the first one missing, throwing with its resource name. Otherwise it wraps them all with the
 * root. Every field is final and set once, so a binding stays tied to the one view tree it was
 * built from.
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

public final class ViewVideoPlayItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the children are public so callers can set text and images directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideoPlaying;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressSlash;

  @NonNull
  public final TextView tvVideoTitle;

  private ViewVideoPlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgress, @NonNull ImageView ivThumb, @NonNull ImageView ivVideoPlaying,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressSlash, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.ivThumb = ivThumb;
    this.ivVideoPlaying = ivVideoPlaying;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvProgressSlash = tvProgressSlash;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params without attaching; addView below
    // attaches only when the flag is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_video_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The seven lookups run in the order shown. With tv_duration and tv_video_title both absent,
    // the three image views are found, the break happens at tv_duration, and the message names it.
    missingId: {
      id = R.id.iv_progress;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // first view whose id matches.
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_video_playing;
      ImageView ivVideoPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlaying == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      // The generic result is cast to TextView on assignment, so a view with this id of another
      // class throws ClassCastException here rather than breaking out.
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_slash;
      TextView tvProgressSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSlash == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Casting the root only after all seven lookups means a wrong root type fails here, after
      // the children were found.
      return new ViewVideoPlayItemBinding((ConstraintLayout) rootView, ivProgress, ivThumb,
          ivVideoPlaying, tvDuration, tvProgress, tvProgressSlash, tvVideoTitle);
    }
    // id still holds the id of the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
