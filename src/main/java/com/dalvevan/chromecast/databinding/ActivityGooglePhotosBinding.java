/*
 * Holds the Google Photos screen's views: title bar, file list, add button, reward panel, retry
 * button, banner ad and three state panels. inflate builds activity_google_photos and hands its
 * root to bind, whose private constructor looks up each view once by id. The reward counter is
 * wrapped in its own nested ViewRewardsLeftBinding, built from the rewards_left view, so its inner
 * views are reached through that object.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ads.banner.BannerAdView;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.TitleView;

/** The views of activity_google_photos that its screen uses. */
public final class ActivityGooglePhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final ImageView fabAdd;

  @NonNull
  public final ConstraintLayout cslRewardLeft;

  @NonNull
  public final ViewRewardsLeftBinding rewardsLeft;

  @NonNull
  public final TextView btnErrorLoadAgain;

  @NonNull
  public final BannerAdView bannerAdView;

  /** The loading sign, the no-internet and the no-media panels (GooglePhotosStateObserver). */
  @NonNull
  public final View ivLoading, flInternetError, flNoMedia;

  private ActivityGooglePhotosBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.titleView = rootView.findViewById(R.id.title_view);
    this.rvFileList = rootView.findViewById(R.id.rv_file_list);
    this.fabAdd = rootView.findViewById(R.id.fab_add);
    this.cslRewardLeft = rootView.findViewById(R.id.csl_reward_left);
    // The nested binding is built from whatever view has the rewards_left id, so that id must be
    // present in this layout.
    this.rewardsLeft = ViewRewardsLeftBinding.bind(rootView.findViewById(R.id.rewards_left));
    this.btnErrorLoadAgain = rootView.findViewById(R.id.btn_error_load_again);
    this.bannerAdView = rootView.findViewById(R.id.bannerAdView);
    // These are kept as plain View, so only View methods such as setVisibility are available on
    // them without a cast.
    this.ivLoading = rootView.findViewById(R.id.iv_loading);
    this.flInternetError = rootView.findViewById(R.id.fl_internet_error);
    this.flNoMedia = rootView.findViewById(R.id.fl_no_media);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_google_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePhotosBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ActivityGooglePhotosBinding((ConstraintLayout) rootView);
  }
}
