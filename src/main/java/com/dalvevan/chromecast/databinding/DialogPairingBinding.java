/*
 * Builds the binding for dialog_pairing and exposes its eight code inputs, loading image and
 * cancel button, each found once by id.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;

/** The views of dialog_pairing that PairingDialog uses. */
public final class DialogPairingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight code inputs are separate fields, not an array, so code that reads or clears the
   * whole code has to name etCode1 through etCode8 one by one.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  @NonNull
  public final EditText etCode7;

  @NonNull
  public final EditText etCode8;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView btnCancel;

  /**
   * Each field takes the id with the same number, so etCode3 is et_code3. A missing id leaves that
   * field null, because findViewById returns null when nothing matches.
   */
  private DialogPairingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.etCode1 = rootView.findViewById(R.id.et_code1);
    this.etCode2 = rootView.findViewById(R.id.et_code2);
    this.etCode3 = rootView.findViewById(R.id.et_code3);
    this.etCode4 = rootView.findViewById(R.id.et_code4);
    this.etCode5 = rootView.findViewById(R.id.et_code5);
    this.etCode6 = rootView.findViewById(R.id.et_code6);
    this.etCode7 = rootView.findViewById(R.id.et_code7);
    this.etCode8 = rootView.findViewById(R.id.et_code8);
    this.ivLoading = rootView.findViewById(R.id.iv_loading);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point, since there is no public bind, so the binding always wraps a
   * root inflated here.
   */
  @NonNull
  public static DialogPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the dialog's own root comes back instead of the parent.
    View root = inflater.inflate(R.layout.dialog_pairing, parent, false);
    if (attachToParent) {
      // A manual attach like this needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return new DialogPairingBinding((LinearLayout) root);
  }
}
