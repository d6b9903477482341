/*
 * Binds the dialog_fire_receiver_tips layout, a CardView root with a button and a text view,
 * through the same inflate-then-bind path. bind finds both IDs and constructs the object, or
 * throws a NullPointerException naming the missing one.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFireReceiverTipsBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final AppCompatButton btnConfirm;

  @NonNull public final AppCompatTextView tvTitle;

  private DialogFireReceiverTipsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFireReceiverTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFireReceiverTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is done below by addView rather than by the inflater, so root2 remains the
    // inflated CardView. A null root with attachToRoot true throws NullPointerException.
    View root2 = inflater.inflate(R.layout.dialog_fire_receiver_tips, root, false);
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogFireReceiverTipsBinding bind(@NonNull View root) {
    int id;
    // Lookups go btn_confirm then tv_title; if btn_confirm is absent, tv_title is never searched
    // and the message names btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView runs only after both views are found.
      return new DialogFireReceiverTipsBinding((CardView) root, btnConfirm, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
