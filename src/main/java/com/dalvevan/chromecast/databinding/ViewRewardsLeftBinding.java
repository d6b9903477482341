/*
 * Binds view_rewards_left: a ConstraintLayout root with a CardView, an ImageView and a TextView.
 * inflate builds the layout and passes the root to bind. bind resolves the three children in turn
 * and either returns a binding with every field non-null or throws for the first child it cannot
 * find.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRewardsLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRewards;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final TextView tvRewardsLeftHint;

  private ViewRewardsLeftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRewards,
      @NonNull ImageView ivRewards, @NonNull TextView tvRewardsLeftHint) {
    this.rootView = rootView;
    this.cvRewards = cvRewards;
    this.ivRewards = ivRewards;
    this.tvRewardsLeftHint = tvRewardsLeftHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsLeftBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource id that was not found.
    int id;
    // Checks run cvRewards, then ivRewards, then tvRewardsLeftHint. For example, if both ivRewards
    // and tvRewardsLeftHint are missing, the block breaks at ivRewards and only that id is named.
    missingId: {
      id = R.id.cvRewards;
      CardView cvRewards = ViewBindings.findChildViewById(rootView, id);
      if (cvRewards == null) {
        break missingId;
      }

      id = R.id.ivRewards;
      ImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.tvRewardsLeftHint;
      TextView tvRewardsLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsLeftHint == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ViewRewardsLeftBinding((ConstraintLayout) rootView, cvRewards, ivRewards,
          tvRewardsLeftHint);
    }
    // Throwing here means callers never receive a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRewardsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_rewards_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
