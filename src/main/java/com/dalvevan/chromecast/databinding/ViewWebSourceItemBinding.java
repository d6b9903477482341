/*
 * Binds the web source item layout: a divider, a check image and two URL text views. inflate turns
 * view_web_source_item into a view tree and hands it to bind. bind resolves the four children in
 * order and returns the binding only when all are present; otherwise it throws, naming the first
 * missing id.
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

public final class ViewWebSourceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and there is no cast
   * that can fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlEnd;

  private ViewWebSourceItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCheck, @NonNull TextView tvUrl, @NonNull TextView tvUrlEnd) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.tvUrl = tvUrl;
    this.tvUrlEnd = tvUrlEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but the view is attached only when the flag is true;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_web_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebSourceItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The order is divider, iv_check, tv_url, tv_url_end. With only tv_url_end missing, the first
    // three are found and discarded, and the message names tv_url_end.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_url_end;
      TextView tvUrlEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlEnd == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root gives ClassCastException, not the
      // missing-view message.
      return new ViewWebSourceItemBinding((ConstraintLayout) rootView, divider, ivCheck, tvUrl,
          tvUrlEnd);
    }
    // The message uses the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
