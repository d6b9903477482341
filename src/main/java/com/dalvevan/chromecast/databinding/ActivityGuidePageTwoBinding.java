/*
 * Binds the guide's second page and makes sure its three required views exist before a binding is
 * made. inflate builds activity_guide_page_two and defers to bind, which looks up the continue
 * button, skip row and title in turn and passes them to the private constructor. The first view
 * not found stops bind with a NullPointerException that names its resource.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_guide_page_two (the guide's second page, GuideTwoFragment): its title, continue
 * button and skip row.
 */
public final class ActivityGuidePageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGuideTwoContinue;

  @NonNull
  public final LinearLayout llBtnGuideTwoSkip;

  @NonNull
  public final TextView tvGuideTwoTitle;

  /**
   * All three views arrive from bind already checked as non-null.
   */
  private ActivityGuidePageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGuideTwoContinue,
      @NonNull LinearLayout llBtnGuideTwoSkip,
      @NonNull TextView tvGuideTwoTitle) {
    this.rootView = rootView;
    this.btnGuideTwoContinue = btnGuideTwoContinue;
    this.llBtnGuideTwoSkip = llBtnGuideTwoSkip;
    this.tvGuideTwoTitle = tvGuideTwoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageTwoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the missing view and jumps to the throw. For example, with no
    // skip row, id is ll_btn_guide_two_skip and the title is never looked up.
    missingId: {
      id = R.id.btn_guide_two_continue;
      TextView btnGuideTwoContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideTwoContinue == null) {
        break missingId;
      }

      id = R.id.ll_btn_guide_two_skip;
      LinearLayout llBtnGuideTwoSkip = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGuideTwoSkip == null) {
        break missingId;
      }

      id = R.id.tv_guide_two_title;
      TextView tvGuideTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTwoTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGuidePageTwoBinding((ConstraintLayout) rootView, btnGuideTwoContinue, llBtnGuideTwoSkip, tvGuideTwoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
