/*
 * Binds the website item layout, a card view that holds an image view. inflate builds the tree
 * from view_website_item and hands it to bind. bind finds the card first and then the image, and
 * throws naming whichever is missing first.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWebsiteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card holding the picture, exposed so callers can style or hide the frame apart from the
   * image.
   */
  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView ivPic;

  private ViewWebsiteItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then attaches only when
    // asked; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_website_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebsiteItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The lookup searches everything under the root, so the image is found whether it sits
      // inside the card or beside it.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ViewWebsiteItemBinding((ConstraintLayout) rootView, cvPic, ivPic);
    }
    // If cv_pic and iv_pic are both absent, the break happens at cv_pic, so the message names
    // cv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
