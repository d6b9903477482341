/*
 * Binds a channel-row layout: a ConstraintLayout root holding two ImageViews and two TextViews,
 * each required. bind finds itemChannelLogo, itemChannelMore, itemChannelName and
 * itemChannelSubName in turn, and stops at the first missing one with a NullPointerException
 * naming it. The inflate overloads only create the root view; the private constructor is reached
 * solely through bind, so a returned binding has all four references.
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

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChannelLogo;

  @NonNull
  public final ImageView itemChannelMore;

  @NonNull
  public final TextView itemChannelName;

  @NonNull
  public final TextView itemChannelSubName;

  private ItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChannelLogo, @NonNull ImageView itemChannelMore,
      @NonNull TextView itemChannelName, @NonNull TextView itemChannelSubName) {
    this.rootView = rootView;
    this.itemChannelLogo = itemChannelLogo;
    this.itemChannelMore = itemChannelMore;
    this.itemChannelName = itemChannelName;
    this.itemChannelSubName = itemChannelSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    // attachToParent true needs a non-null parent; parent.addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemChannelLogo;
      // The generic result of findChildViewById is cast to ImageView at assignment, so a different
      // view type under this ID throws ClassCastException rather than breaking out.
      ImageView itemChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelLogo == null) {
        break missingId;
      }

      id = R.id.itemChannelMore;
      ImageView itemChannelMore = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelMore == null) {
        break missingId;
      }

      id = R.id.itemChannelName;
      TextView itemChannelName = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelName == null) {
        break missingId;
      }

      // Last lookup; if only this one fails, the message ends with the resource name of
      // itemChannelSubName.
      id = R.id.itemChannelSubName;
      TextView itemChannelSubName = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelSubName == null) {
        break missingId;
      }

      return new ItemChannelBinding((ConstraintLayout) rootView, itemChannelLogo, itemChannelMore,
          itemChannelName, itemChannelSubName);
    }
    // The labeled block reaches this point only through a break, since the success path returns
    // inside it, so id is always the ID that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
