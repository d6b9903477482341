/*
 * Binds an audio playback list item: a picture card with its image, a playing-indicator image, and
 * text views for album and audio title, under a ConstraintLayout root. Both inflate overloads
 * route through bind. bind checks the five ids in the order cv_pic, iv_audio_playing, iv_pic,
 * tv_album, tv_audio_title and throws on the first absent one. Fields are final, so a holder's
 * references are fixed once bind returns.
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

public final class ViewAudioPlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPic;

  /**
   * ivAudioPlaying and ivPic are both ImageViews, so the compiler cannot catch them being passed
   * in each other's place.
   */
  @NonNull
  public final ImageView ivAudioPlaying;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAudioTitle;

  private ViewAudioPlayItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic,
      @NonNull ImageView ivAudioPlaying, @NonNull ImageView ivPic, @NonNull TextView tvAlbum,
      @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivAudioPlaying = ivAudioPlaying;
    this.ivPic = ivPic;
    this.tvAlbum = tvAlbum;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the new row itself rather than the parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.view_audio_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      // Checked between cv_pic and iv_pic, so if it and iv_pic are both missing, iv_audio_playing
      // is the one reported.
      id = R.id.iv_audio_playing;
      ImageView ivAudioPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlaying == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups succeed, and a root of another type throws
      // ClassCastException at this point.
      return new ViewAudioPlayItemBinding((ConstraintLayout) rootView, cvPic, ivAudioPlaying, ivPic,
          tvAlbum, tvAudioTitle);
    }
    // Nothing is partly built before this throw, since the constructor runs only when every lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
