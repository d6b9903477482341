/*
 * Holds typed references to the channel screen's views: back and search icons, title, search
 * field, empty-state text and the list. inflate builds activity_channel and passes its root to
 * bind, which casts it to LinearLayout. The private constructor then looks each child up once by
 * id, so the screen reaches its views through these fields instead of repeated lookups.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;

/** The views of activity_channel that its screen uses. */
public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelBack;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final ImageView channelSearch;

  @NonNull
  public final EditText channelSearchBar;

  @NonNull
  public final TextView channelEmptyState;

  @NonNull
  public final RecyclerView chanelRcv;

  /**
   * Lookup results are stored without a check, so the layout needs every one of these ids.
   */
  private ActivityChannelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.channelBack = rootView.findViewById(R.id.channelBack);
    this.channelTitle = rootView.findViewById(R.id.channelTitle);
    this.channelSearch = rootView.findViewById(R.id.channelSearch);
    this.channelSearchBar = rootView.findViewById(R.id.channelSearchBar);
    this.channelEmptyState = rootView.findViewById(R.id.channelEmptyState);
    this.chanelRcv = rootView.findViewById(R.id.chanelRcv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added to parent only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityChannelBinding((LinearLayout) rootView);
  }
}
