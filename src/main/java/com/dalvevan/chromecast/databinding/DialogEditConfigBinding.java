/*
 * Binds the dialog_edit_config layout: a ConstraintLayout root with two divider views, an EditText
 * and three text views, each exposed as a public final field. inflate creates the view tree and
 * hands it to bind, and bind alone can also wrap a tree that was inflated elsewhere. bind checks
 * the seven IDs in a fixed order and builds the object only if none is missing.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The type Dialog edit config binding. */
public final class DialogEditConfigBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** The Divider. */
  @NonNull public final View divider;

  /** The Divider 2. */
  @NonNull public final View divider2;

  /** The Et config. */
  @NonNull public final EditText etConfig;

  /** The Tv cancel. */
  @NonNull public final TextView tvCancel;

  /** The Tv ok. */
  @NonNull public final TextView tvOk;

  /** The Tv subtitle. */
  @NonNull public final TextView tvSubtitle;

  /** The Tv title. */
  @NonNull public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which has already rejected any null view.
   */
  private DialogEditConfigBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull View divider2,
      @NonNull EditText etConfig,
      @NonNull TextView tvCancel,
      @NonNull TextView tvOk,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.etConfig = etConfig;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogEditConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogEditConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View root2 = inflater.inflate(R.layout.dialog_edit_config, root, false);
    // Attaching here instead of through the inflater keeps root2 pointing at the inflated layout,
    // since the inflater returns the parent when it attaches. A null root with attachToRoot true
    // throws NullPointerException.
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogEditConfigBinding bind(@NonNull View root) {
    int id;
    // Each lookup sets id first and breaks out on null, so control reaches the exception with id
    // equal to the first absent view. For a layout lacking only tv_subtitle, the five lookups
    // before it succeed and tv_title is skipped.
    missingId:
    {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(root, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_config;
      EditText etConfig = ViewBindings.findChildViewById(root, id);
      if (etConfig == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(root, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(root, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEditConfigBinding(
          (ConstraintLayout) root, divider, divider2, etConfig, tvCancel, tvOk, tvSubtitle, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
