/*
 * Binds the custom toast layout, whose root is itself the toast container and whose one child is a
 * text view. inflate builds the tree and hands it to bind. bind casts the root, looks up the text
 * view by id, and throws with that id's name if it is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToastCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final ConstraintLayout customToast;

  @NonNull
  public final TextView tvToastCustom;

  private ViewToastCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customToast, @NonNull TextView tvToastCustom) {
    this.rootView = rootView;
    this.customToast = customToast;
    this.tvToastCustom = tvToastCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then attaches only when
    // asked; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCustomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This view is the root itself, so no lookup is done. The cast runs first, so a root of
      // another type throws ClassCastException before the text view is checked.
      ConstraintLayout customToast = (ConstraintLayout) rootView;

      id = R.id.tvToastCustom;
      TextView tvToastCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvToastCustom == null) {
        break missingId;
      }

      return new ViewToastCustomBinding((ConstraintLayout) rootView, customToast, tvToastCustom);
    }
    // tvToastCustom is the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
