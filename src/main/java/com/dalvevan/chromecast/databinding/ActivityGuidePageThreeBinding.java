/*
 * Binds the guide's third page and makes sure all four of its required views exist. inflate builds
 * activity_guide_page_three and calls bind, which finds the continue button, poster, skip row and
 * title in that order and hands them to the private constructor. A binding is therefore only
 * created with all four present, and the first missing view ends the search with a
 * NullPointerException that names it.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_guide_page_three (the guide's third page, GuideThreeFragment): its poster,
 * title, continue button and skip row.
 */
public final class ActivityGuidePageThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGuideThreeContinue;

  @NonNull
  public final ImageView ivGuideThreeElementPoster;

  @NonNull
  public final LinearLayout llBtnGuideThreeSkip;

  @NonNull
  public final TextView tvGuideThreeTitle;

  /**
   * Receives views that bind has already checked, so none of these fields is null.
   */
  private ActivityGuidePageThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGuideThreeContinue,
      @NonNull ImageView ivGuideThreeElementPoster,
      @NonNull LinearLayout llBtnGuideThreeSkip,
      @NonNull TextView tvGuideThreeTitle) {
    this.rootView = rootView;
    this.btnGuideThreeContinue = btnGuideThreeContinue;
    this.ivGuideThreeElementPoster = ivGuideThreeElementPoster;
    this.llBtnGuideThreeSkip = llBtnGuideThreeSkip;
    this.tvGuideThreeTitle = tvGuideThreeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only on request, after inflating, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageThreeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the missing view. For example, if the poster is absent, id holds
    // iv_guide_three_element_poster and the skip row and title are never searched.
    missingId: {
      id = R.id.btn_guide_three_continue;
      TextView btnGuideThreeContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideThreeContinue == null) {
        break missingId;
      }

      id = R.id.iv_guide_three_element_poster;
      ImageView ivGuideThreeElementPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideThreeElementPoster == null) {
        break missingId;
      }

      id = R.id.ll_btn_guide_three_skip;
      LinearLayout llBtnGuideThreeSkip = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGuideThreeSkip == null) {
        break missingId;
      }

      id = R.id.tv_guide_three_title;
      TextView tvGuideThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideThreeTitle == null) {
        break missingId;
      }

      return new ActivityGuidePageThreeBinding((ConstraintLayout) rootView, btnGuideThreeContinue, ivGuideThreeElementPoster, llBtnGuideThreeSkip, tvGuideThreeTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
