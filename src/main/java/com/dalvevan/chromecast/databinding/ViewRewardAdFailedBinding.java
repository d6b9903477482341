/*
 * Binds view_reward_ad_failed: a ConstraintLayout root with a nested ConstraintLayout, an
 * ImageView and a TextView. inflate inflates the layout and passes the root to bind, or callers
 * bind an existing view themselves. bind checks three children by id. The fourth field,
 * rewardFailedToast, is the root itself, so it and getRoot() return the same object.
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

public final class ViewRewardAdFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRewardFail;

  @NonNull
  public final ImageView ivRewardToast;

  @NonNull
  public final ConstraintLayout rewardFailedToast;

  @NonNull
  public final TextView tvRewardToast;

  private ViewRewardAdFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRewardFail, @NonNull ImageView ivRewardToast,
      @NonNull ConstraintLayout rewardFailedToast, @NonNull TextView tvRewardToast) {
    this.rootView = rootView;
    this.cslRewardFail = cslRewardFail;
    this.ivRewardToast = ivRewardToast;
    this.rewardFailedToast = rewardFailedToast;
    this.tvRewardToast = tvRewardToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardAdFailedBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource id that was not found.
    int id;
    // Any failed lookup breaks out with id still set to the missing view's resource id, which the
    // code after the block reports.
    missingId: {
      id = R.id.cslRewardFail;
      ConstraintLayout cslRewardFail = ViewBindings.findChildViewById(rootView, id);
      if (cslRewardFail == null) {
        break missingId;
      }

      id = R.id.ivRewardToast;
      ImageView ivRewardToast = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardToast == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be reported missing and leaves id
      // unchanged. A failure after this step reports tvRewardToast.
      ConstraintLayout rewardFailedToast = (ConstraintLayout) rootView;

      id = R.id.tvRewardToast;
      TextView tvRewardToast = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardToast == null) {
        break missingId;
      }

      return new ViewRewardAdFailedBinding((ConstraintLayout) rootView, cslRewardFail,
          ivRewardToast, rewardFailedToast, tvRewardToast);
    }
    // getResourceName gives the full package:type/entry name for the id, so the exception message
    // identifies which layout view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRewardAdFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardAdFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_reward_ad_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
