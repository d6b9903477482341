/*
 * Gives the dialog for adding a new playlist direct references to the URL and name inputs, the
 * error text and the cancel and ok buttons of dialog_add_new_playlist, each found once by id.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.iptv.view.EditInputLayout;

/** The views of dialog_add_new_playlist that its screen uses. */
public final class DialogAddNewPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The URL and name inputs are EditInputLayout, not plain EditText, so the text is read through
   * that view's own methods.
   */
  @NonNull
  public final EditInputLayout addNewEditUrl;

  @NonNull
  public final EditInputLayout addNewEditName;

  @NonNull
  public final TextView addNewError;

  @NonNull
  public final TextView addNewCancel;

  @NonNull
  public final TextView addNewOk;

  /**
   * Each id must exist in this layout; findViewById returns null for one it cannot find.
   */
  private DialogAddNewPlaylistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.addNewEditUrl = rootView.findViewById(R.id.addNewEditUrl);
    this.addNewEditName = rootView.findViewById(R.id.addNewEditName);
    this.addNewError = rootView.findViewById(R.id.addNewError);
    this.addNewCancel = rootView.findViewById(R.id.addNewCancel);
    this.addNewOk = rootView.findViewById(R.id.addNewOk);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root element's layout_ attributes, because
    // there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNewPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog's root, not the parent.
    // attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNewPlaylistBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout; any other view throws ClassCastException.
    return new DialogAddNewPlaylistBinding((LinearLayout) rootView);
  }
}
