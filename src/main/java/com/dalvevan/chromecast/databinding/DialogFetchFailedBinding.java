/*
 * Binds the dialog_fetch_failed layout: a ConstraintLayout root with three text views and one
 * plain view, each exposed as a required public field. inflate creates the views with an optional
 * parent and delegates to bind. bind can also be called on a tree inflated elsewhere, as long as
 * it carries all four IDs.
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

/** The type Dialog fetch failed binding. */
public final class DialogFetchFailedBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** The Tv btn ok. */
  @NonNull public final TextView tvBtnOk;

  /** The Tv dialog failed remind. */
  @NonNull public final TextView tvDialogFailedRemind;

  /** The Tv dialog failed remind hint. */
  @NonNull public final TextView tvDialogFailedRemindHint;

  /** The View dialog line. */
  @NonNull public final View viewDialogLine;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private DialogFetchFailedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnOk,
      @NonNull TextView tvDialogFailedRemind,
      @NonNull TextView tvDialogFailedRemindHint,
      @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.tvBtnOk = tvBtnOk;
    this.tvDialogFailedRemind = tvDialogFailedRemind;
    this.tvDialogFailedRemindHint = tvDialogFailedRemindHint;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogFetchFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: null parent, attachToRoot false.
    return inflate(inflater, null, false);
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogFetchFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View root2 = inflater.inflate(R.layout.dialog_fetch_failed, root, false);
    // Needs a non-null root; attaching here keeps root2 as the inflated layout, which is what bind
    // must receive.
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogFetchFailedBinding bind(@NonNull View root) {
    int id;
    // id is set before each search, so a null result breaks out with id naming that view. Example:
    // with tv_btn_ok present and tv_dialog_failed_remind missing, the message names
    // tv_dialog_failed_remind and neither later view is searched.
    missingId:
    {
      id = R.id.tv_btn_ok;
      TextView tvBtnOk = ViewBindings.findChildViewById(root, id);
      if (tvBtnOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_failed_remind;
      TextView tvDialogFailedRemind = ViewBindings.findChildViewById(root, id);
      if (tvDialogFailedRemind == null) {
        break missingId;
      }

      id = R.id.tv_dialog_failed_remind_hint;
      TextView tvDialogFailedRemindHint = ViewBindings.findChildViewById(root, id);
      if (tvDialogFailedRemindHint == null) {
        break missingId;
      }

      id = R.id.view_dialog_line;
      View viewDialogLine = ViewBindings.findChildViewById(root, id);
      if (viewDialogLine == null) {
        break missingId;
      }

      return new DialogFetchFailedBinding(
          (ConstraintLayout) root,
          tvBtnOk,
          tvDialogFailedRemind,
          tvDialogFailedRemindHint,
          viewDialogLine);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
