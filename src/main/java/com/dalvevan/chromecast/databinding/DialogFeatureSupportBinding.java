/*
 * Wraps the dialog_feature_support layout, whose root is a CardView rather than a
 * ConstraintLayout, holding a button, an image view, a plain view and a text view. inflate
 * produces the tree and bind resolves the four children by ID. bind builds the object only when
 * all four exist and otherwise throws a NullPointerException that names the first missing ID.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The type Dialog feature support binding. */
public final class DialogFeatureSupportBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /** The Btn get. */
  @NonNull public final AppCompatButton btnGet;

  /** The Iv not support. */
  @NonNull public final AppCompatImageView ivNotSupport;

  /** The Line. */
  @NonNull public final View line;

  /** The Tv not support. */
  @NonNull public final AppCompatTextView tvNotSupport;

  private DialogFeatureSupportBinding(
      @NonNull CardView rootView,
      @NonNull AppCompatButton btnGet,
      @NonNull AppCompatImageView ivNotSupport,
      @NonNull View line,
      @NonNull AppCompatTextView tvNotSupport) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivNotSupport = ivNotSupport;
    this.line = line;
    this.tvNotSupport = tvNotSupport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView, matching the cast in bind.
    return rootView;
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogFeatureSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogFeatureSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is not forwarded to the inflater, which would return the parent instead of the
    // inflated CardView; attaching happens below instead.
    View root2 = inflater.inflate(R.layout.dialog_feature_support, root, false);
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogFeatureSupportBinding bind(@NonNull View root) {
    int id;
    // Lookups run in the order btn_get, iv_not_support, line, tv_not_support, and a break at any
    // step skips the rest. A layout missing both line and tv_not_support therefore reports only
    // line.
    missingId:
    {
      id = R.id.btn_get;
      AppCompatButton btnGet = ViewBindings.findChildViewById(root, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_not_support;
      AppCompatImageView ivNotSupport = ViewBindings.findChildViewById(root, id);
      if (ivNotSupport == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_not_support;
      AppCompatTextView tvNotSupport = ViewBindings.findChildViewById(root, id);
      if (tvNotSupport == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a differently typed root surfaces as
      // ClassCastException, not as the missing-view error.
      return new DialogFeatureSupportBinding(
          (CardView) root, btnGet, ivNotSupport, line, tvNotSupport);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
