/*
 * Binds the view_pullup_load layout, whose root ConstraintLayout is exposed both as the root and
 * as viewLoadMoreAgain, plus one ImageView child. inflate creates the layout and hands its root to
 * bind, and bind can also be called directly on an existing view. Only the image is looked up, so
 * its absence is the only case that raises the missing-view exception.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPullupLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconLoadAgain;

  @NonNull
  public final ConstraintLayout viewLoadMoreAgain;

  private ViewPullupLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconLoadAgain, @NonNull ConstraintLayout viewLoadMoreAgain) {
    this.rootView = rootView;
    this.ivIconLoadAgain = ivIconLoadAgain;
    this.viewLoadMoreAgain = viewLoadMoreAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPullupLoadBinding bind(@NonNull View rootView) {
    // With a single looked-up child there is no labeled block; a failed lookup throws in place.
    ImageView ivIconLoadAgain = ViewBindings.findChildViewById(rootView, R.id.ivIconLoadAgain);
    if (ivIconLoadAgain == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivIconLoadAgain);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the root itself rather than a child, so no lookup is needed. The cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout viewLoadMoreAgain = (ConstraintLayout) rootView;

    return new ViewPullupLoadBinding((ConstraintLayout) rootView, ivIconLoadAgain,
        viewLoadMoreAgain);
  }

  @NonNull
  public static ViewPullupLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPullupLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pullup_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
