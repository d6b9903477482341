/*
 * Wraps the album song row layout and exposes its sequence and title text views as fields. inflate
 * builds the view tree and hands it to bind, and bind can also be called directly on an existing
 * row view. bind looks up each child by id and throws at the first one it cannot find.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSongItemInAlbumBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeq;

  @NonNull
  public final TextView tvTitle;

  private ViewSongItemInAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSeq,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSeq = tvSeq;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSongItemInAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSongItemInAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so the view is
    // attached at most once, below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_song_item_in_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSongItemInAlbumBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_seq;
      TextView tvSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view message.
      return new ViewSongItemInAlbumBinding((ConstraintLayout) rootView, tvSeq, tvTitle);
    }
    // id still holds the id that failed, e.g. tv_title when tv_seq was found, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
