/*
 * Builds the binding for dialog_apple_connect_tips and exposes its tip text, check image and ok
 * button, each found once by id.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;

/** The views of dialog_apple_connect_tips that its dialog uses. */
public final class DialogAppleConnectTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final TextView tvOk;

  private DialogAppleConnectTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTips = rootView.findViewById(R.id.tv_tips);
    this.ivChecked = rootView.findViewById(R.id.iv_checked);
    this.tvOk = rootView.findViewById(R.id.tv_ok);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only way to get this binding: with no public bind, an inflated root cannot be
   * wrapped from outside.
   */
  @NonNull
  public static DialogAppleConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_apple_connect_tips, parent, false);
    if (attachToParent) {
      // Attaching happens by hand here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // The cast needs the layout's root to stay a LinearLayout.
    return new DialogAppleConnectTipsBinding((LinearLayout) root);
  }
}
