/*
 * Binds the views of the view_no_wifi layout, an icon image and three text views, to typed fields.
 * Both inflate overloads inflate that layout and call bind. bind looks each id up in turn and
 * either builds the binding or throws NullPointerException naming the first missing id.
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

public final class ViewNoWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconWifi;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvInfoNoWifi;

  @NonNull
  public final TextView tvNoWifi;

  private ViewNoWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconWifi,
      @NonNull TextView tvConnect, @NonNull TextView tvInfoNoWifi, @NonNull TextView tvNoWifi) {
    this.rootView = rootView;
    this.ivIconWifi = ivIconWifi;
    this.tvConnect = tvConnect;
    this.tvInfoNoWifi = tvInfoNoWifi;
    this.tvNoWifi = tvNoWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoWifiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Unlike the storage permission binding, no field aliases the root, so the root's type is not
    // checked until the return below.
    missingId: {
      id = R.id.iv_icon_wifi;
      ImageView ivIconWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWifi == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_info_no_wifi;
      TextView tvInfoNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNoWifi == null) {
        break missingId;
      }

      id = R.id.tv_no_wifi;
      TextView tvNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifi == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all four lookups. A root of another
      // type that contains every child passes them and then throws ClassCastException. A root
      // missing a child throws NullPointerException first.
      return new ViewNoWifiBinding((ConstraintLayout) rootView, ivIconWifi, tvConnect, tvInfoNoWifi,
          tvNoWifi);
    }
    // Lookups run in the order above, so the name reported is the first one absent. For example, a
    // missing tv_connect gives "com.dalvevan.chromecast:id/tv_connect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
