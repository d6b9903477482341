/*
 * Wraps a root of activity_video_browse that is already inflated and exposes the category tab
 * layout, the fragment pager, llNoVideo and btnAddVideo, each found once by id; only bind exists,
 * so the caller inflates.
 */
package com.dalvevan.chromecast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvevan.chromecast.R;
import com.flyco.tablayout.SlidingTabLayout;

/** The views of activity_video_browse that are reached through a binding. */
public final class ActivityVideoBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tlCategory;

  @NonNull
  public final ViewPager2 vpFragments;

  @NonNull
  public final LinearLayout llNoVideo;

  @NonNull
  public final TextView btnAddVideo;

  /**
   * The lookups run once, so a view swapped into the tree later is not reflected in these final
   * fields.
   */
  private ActivityVideoBrowseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tlCategory = rootView.findViewById(R.id.tl_category);
    this.vpFragments = rootView.findViewById(R.id.vp_fragments);
    this.llNoVideo = rootView.findViewById(R.id.ll_no_video);
    this.btnAddVideo = rootView.findViewById(R.id.btn_add_video);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBrowseBinding bind(@NonNull View rootView) {
    // The argument must be the layout's LinearLayout root; any other view throws
    // ClassCastException at this cast.
    return new ActivityVideoBrowseBinding((LinearLayout) rootView);
  }
}
