/*
 * Holds the IPTV playlist screen's views: the back icon, add text, empty-state text and the list.
 * inflate builds activity_iptv_playlist and passes the root to bind, which casts it to
 * LinearLayout. The constructor then finds the four children once by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;

/** The views of activity_iptv_playlist that its screen uses. */
public final class ActivityIptvPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playlistBack;

  @NonNull
  public final TextView playlistAdd;

  @NonNull
  public final TextView playlistEmptyState;

  @NonNull
  public final RecyclerView playlistRcv;

  /**
   * The four lookups are stored without a check, so activity_iptv_playlist must define each id.
   */
  private ActivityIptvPlaylistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.playlistBack = rootView.findViewById(R.id.playlistBack);
    this.playlistAdd = rootView.findViewById(R.id.playlistAdd);
    this.playlistEmptyState = rootView.findViewById(R.id.playlistEmptyState);
    this.playlistRcv = rootView.findViewById(R.id.playlistRcv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIptvPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIptvPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; otherwise parent may be null.
    View root = inflater.inflate(R.layout.activity_iptv_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIptvPlaylistBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for a root that is not a LinearLayout.
    return new ActivityIptvPlaylistBinding((LinearLayout) rootView);
  }
}
