/*
 * Wraps a root of activity_video_audio_play that is already inflated and exposes its volume bar
 * and progress text, found once by id; there is no inflate method, so the caller inflates the
 * layout first.
 */
package com.dalvevan.chromecast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.VertialVolumeBar;

/** The views of activity_video_audio_play that are reached through a binding. */
public final class ActivityVideoAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VertialVolumeBar volumeBar;

  @NonNull
  public final TextView tvProgressPop;

  private ActivityVideoAudioPlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.volumeBar = rootView.findViewById(R.id.volume_bar);
    this.tvProgressPop = rootView.findViewById(R.id.tv_progress_pop);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAudioPlayBinding bind(@NonNull View rootView) {
    // The view passed in must be that layout's LinearLayout root, or the cast throws
    // ClassCastException.
    return new ActivityVideoAudioPlayBinding((LinearLayout) rootView);
  }
}
