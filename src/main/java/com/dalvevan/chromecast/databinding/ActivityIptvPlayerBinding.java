/*
 * Holds the IPTV player screen's views: back, logo, title and group texts, previous and next
 * controls, a title bar, a loading spinner, error and progress texts, and the volume icon with its
 * VertialVolumeBar. inflate builds activity_iptv_player and bind casts the root to LinearLayout.
 * The private constructor then finds each view once by id. It looks views up in a different order
 * from the field declarations, which changes nothing because each lookup is independent.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.TitleView;
import com.dalvevan.chromecast.ui.view.VertialVolumeBar;

/** The views of activity_iptv_player that its screen uses. */
public final class ActivityIptvPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final ImageView playerLogo;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final TextView playerGroup;

  @NonNull
  public final TextView playerPrev;

  @NonNull
  public final TextView playerNext;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ProgressBar iptvPlayLoadingState;

  @NonNull
  public final TextView iptvPlayError;

  @NonNull
  public final TextView iptvPlayProgress;

  @NonNull
  public final ImageView iptvPlayVolume;

  @NonNull
  public final VertialVolumeBar iptvPlayVolumeBar;

  /**
   * Every id must be present in the layout, because the lookup results are assigned without a
   * check.
   */
  private ActivityIptvPlayerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleView = rootView.findViewById(R.id.title_view);
    this.iptvPlayLoadingState = rootView.findViewById(R.id.iptv_play_loading_state);
    this.iptvPlayError = rootView.findViewById(R.id.iptv_play_error);
    this.iptvPlayProgress = rootView.findViewById(R.id.iptv_play_progress);
    this.iptvPlayVolume = rootView.findViewById(R.id.iptv_play_volume);
    this.iptvPlayVolumeBar = rootView.findViewById(R.id.iptv_play_volume_bar);
    this.playerBack = rootView.findViewById(R.id.playerBack);
    this.playerLogo = rootView.findViewById(R.id.playerLogo);
    this.playerTitle = rootView.findViewById(R.id.playerTitle);
    this.playerGroup = rootView.findViewById(R.id.playerGroup);
    this.playerPrev = rootView.findViewById(R.id.playerPrev);
    this.playerNext = rootView.findViewById(R.id.playerNext);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIptvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIptvPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_iptv_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIptvPlayerBinding bind(@NonNull View rootView) {
    // A ClassCastException results if the root view is not a LinearLayout.
    return new ActivityIptvPlayerBinding((LinearLayout) rootView);
  }
}
