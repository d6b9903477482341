/*
 * Binds an album list item: a picture card with its image and two text views for title and artist,
 * under a ConstraintLayout root. The resource ids use underscores (cv_pic, iv_pic, tv_artist,
 * tv_title) while the fields use camel case. bind maps each id to its field, checking them in the
 * order card, image, artist, title.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cv_pic. The artist and audio item layouts use the same id name, but each
   * lookup is scoped to the root passed to bind.
   */
  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private ViewAlbumItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic,
      @NonNull ImageView ivPic, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivPic = ivPic;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The addView below attaches instead, only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // tv_artist is checked before tv_title, so a layout missing both reports tv_artist.
      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvArtist and tvTitle share a type, so swapping them here would still compile but bind each
      // field to the other's view.
      return new ViewAlbumItemBinding((ConstraintLayout) rootView, cvPic, ivPic, tvArtist, tvTitle);
    }
    // The name comes from the root's Resources, so the message shows the id's resource name rather
    // than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
