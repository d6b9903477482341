/*
 * Binds a list-item layout whose root is a LinearLayout, holding a nested LinearLayout and four
 * TextViews. bind resolves llConfig, tvAdInfo, tvKey, tvLog and tvValue in that order and builds
 * the object only when all five exist. The three-argument inflate lets a parent supply layout
 * params without the view being attached yet.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final TextView tvAdInfo;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvValue;

  private ItemAppInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llConfig,
      @NonNull TextView tvAdInfo, @NonNull TextView tvKey, @NonNull TextView tvLog,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llConfig = llConfig;
    this.tvAdInfo = tvAdInfo;
    this.tvKey = tvKey;
    this.tvLog = tvLog;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params while returning
    // the item view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order decides the report: if tvKey and tvValue were both missing, tvKey comes first and is
      // the one named.
      id = R.id.llConfig;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.tvAdInfo;
      TextView tvAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdInfo == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after five successful lookups, so every @NonNull field is set when the object
      // exists.
      return new ItemAppInfoBinding((LinearLayout) rootView, llConfig, tvAdInfo, tvKey, tvLog,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
