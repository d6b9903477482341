/*
 * Binds the dialog_edit_playlist layout to an object holding its ConstraintLayout root, three text
 * views, two plain views and an EditInputLayout. Callers get an instance from inflate, which
 * inflates and then delegates, or from bind on an existing tree. bind resolves the six children in
 * field order and only then calls the private constructor. Any missing child ends bind with a
 * NullPointerException carrying that child's resource name.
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
import com.dalvevan.chromecast.iptv.view.EditInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The type Dialog edit playlist binding. */
public final class DialogEditPlaylistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose ConstraintLayout return type narrows the View declared by
   * ViewBinding.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The Btn cancel rename. */
  @NonNull public final TextView btnCancelRename;

  /** The Btn go rename. */
  @NonNull public final TextView btnGoRename;

  /** The Divide line h. */
  @NonNull public final View divideLineH;

  /** The Divide line p. */
  @NonNull public final View divideLineP;

  /** The Edit rename name. */
  @NonNull public final EditInputLayout editRenameName;

  /** The Rename playlist title. */
  @NonNull public final TextView renamePlaylistTitle;

  private DialogEditPlaylistBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelRename,
      @NonNull TextView btnGoRename,
      @NonNull View divideLineH,
      @NonNull View divideLineP,
      @NonNull EditInputLayout editRenameName,
      @NonNull TextView renamePlaylistTitle) {
    this.rootView = rootView;
    this.btnCancelRename = btnCancelRename;
    this.btnGoRename = btnGoRename;
    this.divideLineH = divideLineH;
    this.divideLineP = divideLineP;
    this.editRenameName = editRenameName;
    this.renamePlaylistTitle = renamePlaylistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogEditPlaylistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params only; addView below does the attaching, so root2 stays the
    // inflated layout and not the parent.
    View root2 = inflater.inflate(R.layout.dialog_edit_playlist, root, false);
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogEditPlaylistBinding bind(@NonNull View root) {
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path after it,
    // with id naming the lookup that failed.
    missingId:
    {
      id = R.id.btn_cancel_rename;
      TextView btnCancelRename = ViewBindings.findChildViewById(root, id);
      if (btnCancelRename == null) {
        break missingId;
      }

      id = R.id.btn_go_rename;
      TextView btnGoRename = ViewBindings.findChildViewById(root, id);
      if (btnGoRename == null) {
        break missingId;
      }

      id = R.id.divide_line_h;
      View divideLineH = ViewBindings.findChildViewById(root, id);
      if (divideLineH == null) {
        break missingId;
      }

      id = R.id.divide_line_p;
      View divideLineP = ViewBindings.findChildViewById(root, id);
      if (divideLineP == null) {
        break missingId;
      }

      id = R.id.edit_rename_name;
      // The generic lookup is assigned straight to EditInputLayout, so a view with this ID of
      // another class throws ClassCastException instead of breaking out.
      EditInputLayout editRenameName = ViewBindings.findChildViewById(root, id);
      if (editRenameName == null) {
        break missingId;
      }

      id = R.id.rename_playlist_title;
      TextView renamePlaylistTitle = ViewBindings.findChildViewById(root, id);
      if (renamePlaylistTitle == null) {
        break missingId;
      }

      return new DialogEditPlaylistBinding(
          (ConstraintLayout) root,
          btnCancelRename,
          btnGoRename,
          divideLineH,
          divideLineP,
          editRenameName,
          renamePlaylistTitle);
    }
    // For a missing divide_line_p, the message reads Missing required view with ID: followed by a
    // name of the form package:id/divide_line_p.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
