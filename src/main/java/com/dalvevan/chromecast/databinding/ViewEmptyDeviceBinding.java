/*
 * Binds the view_empty_device layout, a ConstraintLayout root holding two AppCompatButton and
 * three TextView children, and exposes them as final public fields. Inflation goes through
 * inflate, which defers to bind. bind resolves the five children by id in declaration order and
 * either returns a complete holder or throws naming the first id it could not find.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five children are non-null once construction succeeds, because bind reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatButton btnContactUs;

  @NonNull
  public final AppCompatButton btnTroubleshoot;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  private ViewEmptyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContactUs, @NonNull AppCompatButton btnTroubleshoot,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnTroubleshoot = btnTroubleshoot;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters here; the returned view is the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.view_empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below and skips the constructor,
    // while success returns from inside the block.
    missingId: {
      id = R.id.btn_contact_us;
      // Check order decides which failure is seen: if btn_troubleshoot and tv_title were both
      // missing, the message names btn_troubleshoot because it is checked first.
      AppCompatButton btnContactUs = ViewBindings.findChildViewById(rootView, R.id.btn_contact_us);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_troubleshoot;
      AppCompatButton btnTroubleshoot = ViewBindings.findChildViewById(rootView, R.id.btn_troubleshoot);
      if (btnTroubleshoot == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, R.id.tv_tips1);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, R.id.tv_tips2);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported ahead of a wrong
      // root type.
      return new ViewEmptyDeviceBinding((ConstraintLayout) rootView, btnContactUs, btnTroubleshoot,
          tvTips1, tvTips2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
