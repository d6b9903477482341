/*
 * Holds the image browse screen's views: title bar, a content area with the album label, category
 * tabs and page pager, the no-photos and no-permission panels, an add-photo button, and the banner
 * ad with its loading wrapper. inflate builds activity_image_browse and passes the root to bind,
 * which casts it to LinearLayout. The private constructor then looks up each view once by id. The
 * banner here is the remote.common.firebase.admob BannerAdView type.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper;
import com.dalvevan.chromecast.ui.view.NoStoragePermissionView;
import com.dalvevan.chromecast.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

import remote.common.firebase.admob.BannerAdView;

/** The views of activity_image_browse that its screen uses. */
public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final ViewPager2 vpFragments;

  @NonNull
  public final LinearLayout llNoPhotos;

  @NonNull
  public final NoStoragePermissionView noPermissionView;

  @NonNull
  public final SlidingTabLayout tlCategory;

  @NonNull
  public final TextView btnAddPhoto;

  @NonNull
  public final LoadingAnimationWrapper bannerLoadingWrapper;

  @NonNull
  public final BannerAdView bannerAdView;

  /**
   * Each findViewById result is stored without a check, so every listed id must be in the layout
   * for its field to be usable.
   */
  private ActivityImageBrowseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleView = rootView.findViewById(R.id.title_view);
    this.clContent = rootView.findViewById(R.id.cl_content);
    this.tvAlbum = rootView.findViewById(R.id.tv_album);
    this.vpFragments = rootView.findViewById(R.id.vp_fragments);
    this.llNoPhotos = rootView.findViewById(R.id.ll_no_photos);
    this.noPermissionView = rootView.findViewById(R.id.no_permission_view);
    this.tlCategory = rootView.findViewById(R.id.tl_category);
    this.btnAddPhoto = rootView.findViewById(R.id.btn_add_photo);
    this.bannerLoadingWrapper = rootView.findViewById(R.id.banner_loading_wrapper);
    this.bannerAdView = rootView.findViewById(R.id.bannerAdView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ActivityImageBrowseBinding((LinearLayout) rootView);
  }
}
