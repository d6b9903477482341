/*
 * Wraps the view_image_gallery_item layout, whose root is itself an ImageView, in a holder. bind
 * does no child lookups, so ivPic and getRoot() are the same view.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;

public final class ViewImageGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPic;

  private ViewImageGalleryItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGalleryItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null would pass both casts and produce
    // a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is any other View type.
    ImageView ivPic = (ImageView) rootView;
    return new ViewImageGalleryItemBinding((ImageView) rootView, ivPic);
  }
}
