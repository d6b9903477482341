/*
 * Wraps the dialog_download layout, a ConstraintLayout holding a progress circle, a divider and
 * two text views, in an object whose fields are all non-null. Both inflate overloads end in bind,
 * which looks up every child by ID before the private constructor runs. An instance exists only
 * when all four views were found; otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.CircleProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The type Dialog download binding. */
public final class DialogDownloadBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** The Circle progress. */
  @NonNull public final CircleProgressView circleProgress;

  /** The Divider. */
  @NonNull public final View divider;

  /** The Tv cancel. */
  @NonNull public final TextView tvCancel;

  /** The Tv downloading. */
  @NonNull public final TextView tvDownloading;

  private DialogDownloadBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgress,
      @NonNull View divider,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDownloading) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvDownloading = tvDownloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply, while attaching is left to the addView
    // below, which needs a non-null root when attachToRoot is true.
    View root2 = inflater.inflate(R.layout.dialog_download, root, false);
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View root) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this block, id
    // still holds the failing ID. Example: with circle_progress and divider present but tv_cancel
    // absent, the message names tv_cancel and tv_downloading is never searched.
    missingId:
    {
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(root, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = ViewBindings.findChildViewById(root, id);
      if (tvDownloading == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root of another type throws
      // ClassCastException here.
      return new DialogDownloadBinding(
          (ConstraintLayout) root, circleProgress, divider, tvCancel, tvDownloading);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
