/*
 * Gives the web player screen direct references to the views of activity_web_play: title texts,
 * thumbnail, loading views, seek bar, playback buttons, volume bar, stop button and banner ad.
 * Each view is found once by id, and the binding either inflates the layout or wraps a root that
 * is already inflated.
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
import androidx.viewbinding.ViewBinding;
import com.dalvevan.chromecast.ui.view.MediaLoadingView;
import com.dalvevan.chromecast.ui.view.SeekBar;
import com.dalvevan.chromecast.ui.view.VertialVolumeBar;
import remote.common.firebase.admob.BannerAdView;

import com.dalvevan.chromecast.R;

/** The views of activity_web_play that the web player screen uses. */
public final class ActivityWebPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from ivClose to bannerAdView match the lookups in the constructor one to one. A new
   * field needs its lookup there too, because Java refuses to compile a final field that is never
   * assigned.
   */
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvCastingTo;
  @NonNull
  public final ImageView ivSourceIcon;
  @NonNull
  public final ImageView ivPlayingThumb;
  @NonNull
  public final ImageView ivLoading;
  @NonNull
  public final MediaLoadingView mlv;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView tvPlayingProgress;
  @NonNull
  public final TextView tvPlayingDuration;
  @NonNull
  public final ImageView ivBackward10s;
  @NonNull
  public final ImageView ivPlayPause;
  @NonNull
  public final ImageView ivForward10s;
  @NonNull
  public final ImageView ivVolume;
  @NonNull
  public final VertialVolumeBar volumeBar;
  @NonNull
  public final TextView tvStopCasting;
  @NonNull
  public final TextView tvProgressPop;
  /**
   * Its id, bannerAdView, is camelCase, unlike the snake_case ids of the other views, so code
   * referring to it by R.id must use that spelling.
   */
  @NonNull
  public final BannerAdView bannerAdView;

  private ActivityWebPlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    this.tvCastingTo = rootView.findViewById(R.id.tv_casting_to);
    this.ivSourceIcon = rootView.findViewById(R.id.iv_source_icon);
    this.ivPlayingThumb = rootView.findViewById(R.id.iv_playing_thumb);
    this.ivLoading = rootView.findViewById(R.id.iv_loading);
    this.mlv = rootView.findViewById(R.id.mlv);
    this.seekBar = rootView.findViewById(R.id.seek_bar);
    this.tvPlayingProgress = rootView.findViewById(R.id.tv_playing_progress);
    this.tvPlayingDuration = rootView.findViewById(R.id.tv_playing_duration);
    this.ivBackward10s = rootView.findViewById(R.id.iv_backward_10s);
    this.ivPlayPause = rootView.findViewById(R.id.iv_play_pause);
    this.ivForward10s = rootView.findViewById(R.id.iv_forward_10s);
    this.ivVolume = rootView.findViewById(R.id.iv_volume);
    this.volumeBar = rootView.findViewById(R.id.volume_bar);
    this.tvStopCasting = rootView.findViewById(R.id.tv_stop_casting);
    this.tvProgressPop = rootView.findViewById(R.id.tv_progress_pop);
    this.bannerAdView = rootView.findViewById(R.id.bannerAdView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so no parent layout params are applied and the caller places
   * the root.
   */
  @NonNull
  public static ActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which is what bind needs. A non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_web_play, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPlayBinding bind(@NonNull View rootView) {
    // The view must be the layout's LinearLayout root, or the cast throws ClassCastException.
    return new ActivityWebPlayBinding((LinearLayout) rootView);
  }
}
