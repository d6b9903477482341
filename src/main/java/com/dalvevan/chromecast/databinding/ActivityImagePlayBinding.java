/*
 * Holds the image playback screen's views: close button, title and subtitle, loading and
 * current-picture images, the image pager, the ivRevolve image, the image list, the stop-casting
 * text and the banner ad. inflate creates activity_image_play and passes its root to bind, which
 * casts it to LinearLayout. The private constructor then finds each view once by id, so the screen
 * can use the fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import remote.common.firebase.admob.BannerAdView;

import com.dalvevan.chromecast.R;

/** The views of activity_image_play that the image player screen uses. */
public final class ActivityImagePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final ImageView ivLoading;
  @NonNull
  public final ImageView ivPlayingPic;
  @NonNull
  public final ViewPager2 vpImages;
  @NonNull
  public final ImageView ivRevolve;
  @NonNull
  public final RecyclerView rvImageList;
  @NonNull
  public final TextView tvStopCasting;
  @NonNull
  public final BannerAdView bannerAdView;

  /**
   * Each lookup is stored as found, so a field is usable only if activity_image_play contains its
   * id.
   */
  private ActivityImagePlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    this.ivLoading = rootView.findViewById(R.id.iv_loading);
    this.ivPlayingPic = rootView.findViewById(R.id.iv_playing_pic);
    this.vpImages = rootView.findViewById(R.id.vp_images);
    this.ivRevolve = rootView.findViewById(R.id.iv_revolve);
    this.rvImageList = rootView.findViewById(R.id.rv_image_list);
    this.tvStopCasting = rootView.findViewById(R.id.tv_stop_casting);
    this.bannerAdView = rootView.findViewById(R.id.bannerAdView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePlayBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityImagePlayBinding((LinearLayout) rootView);
  }
}
