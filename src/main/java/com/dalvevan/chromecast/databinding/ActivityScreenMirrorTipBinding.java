/*
 * Holds references to the views of the screen-mirror tip layout, each found once by id when the
 * binding is built, and can either inflate that layout or wrap a root that is already inflated.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.BigNativeAdView;
import com.dalvevan.chromecast.ui.view.TitleView;

/** The views of activity_screen_mirror_tip that its screen uses. */
public final class ActivityScreenMirrorTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final CardView cvMirrorNativeAd;

  @NonNull
  public final BigNativeAdView nativeAd;

  @NonNull
  public final Switch swSound;

  /**
   * Each lookup searches the tree under rootView, so every id must exist in this layout.
   * findViewById gives null for an id it cannot find, and the field would then hold null.
   */
  private ActivityScreenMirrorTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleView = rootView.findViewById(R.id.title_view);
    this.tvTips1 = rootView.findViewById(R.id.tv_tips_1);
    this.tvTips2 = rootView.findViewById(R.id.tv_tips_2);
    this.tvTips3 = rootView.findViewById(R.id.tv_tips_3);
    this.tvStart = rootView.findViewById(R.id.tv_start);
    this.cvMirrorNativeAd = rootView.findViewById(R.id.cv_mirror_native_ad);
    this.nativeAd = rootView.findViewById(R.id.native_ad);
    this.swSound = rootView.findViewById(R.id.sw_sound);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityScreenMirrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenMirrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent.
    // A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_screen_mirror_tip, parent, false);
    // Adding the view by hand keeps the binding built on the layout root. Passing true here needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenMirrorTipBinding bind(@NonNull View rootView) {
    // The root must be the LinearLayout at the top of this layout; any other view makes the cast
    // throw ClassCastException.
    return new ActivityScreenMirrorTipBinding((LinearLayout) rootView);
  }
}
