/*
 * Binds the dialog_fgs_notification_tips layout: a CardView root containing two CardViews named
 * for allow and deny, an image view and two text views. inflate inflates with an optional parent
 * and hands the tree to bind. bind checks the five IDs in order and constructs the object only
 * when none is missing.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The type Dialog fgs notification tips binding. */
public final class DialogFgsNotificationTipsBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /** The Btn allow. */
  @NonNull public final CardView btnAllow;

  /** The Btn deny. */
  @NonNull public final CardView btnDeny;

  /** The Iv top. */
  @NonNull public final AppCompatImageView ivTop;

  /** The Tv content. */
  @NonNull public final AppCompatTextView tvContent;

  /** The Tv title. */
  @NonNull public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind with every view already verified.
   */
  private DialogFgsNotificationTipsBinding(@NonNull CardView rootView, @NonNull CardView btnAllow,
      @NonNull CardView btnDeny, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogFgsNotificationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogFgsNotificationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only contributes layout params; the optional addView below does the attaching,
    // because the inflater would otherwise return the parent rather than this CardView.
    View root2 = inflater.inflate(R.layout.dialog_fgs_notification_tips, root, false);
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogFgsNotificationTipsBinding bind(@NonNull View root) {
    int id;
    // btn_allow and btn_deny are looked up as CardView, so the views with those IDs must be
    // CardViews or a subclass, or the assignment throws ClassCastException.
    missingId: {
      id = R.id.btn_allow;
      CardView btnAllow = ViewBindings.findChildViewById(root, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      CardView btnDeny = ViewBindings.findChildViewById(root, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(root, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the CardView cast then fails with
      // ClassCastException if the root is another type.
      return new DialogFgsNotificationTipsBinding((CardView) root, btnAllow, btnDeny, ivTop,
          tvContent, tvTitle);
    }
    // If, say, iv_top is absent, id still equals that ID here and the message ends with a name of
    // the form package:id/iv_top.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
