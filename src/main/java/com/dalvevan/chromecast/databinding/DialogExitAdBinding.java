/*
 * Binds the dialog_exit_ad layout, whose ConstraintLayout root holds two CardViews, a
 * BigNativeAdView and a text view, all required. inflate builds the tree with the optional
 * parent's layout params and passes it to bind. bind finds each child by its camel-case ID in
 * declaration order and fails fast on the first one that is absent.
 */
package com.dalvevan.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.BigNativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The type Dialog exit ad binding. */
public final class DialogExitAdBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** The Cv native ad. */
  @NonNull public final CardView cvNativeAd;

  /** The Cv tv exit btn. */
  @NonNull public final CardView cvTvExitBtn;

  /** The Native ad. */
  @NonNull public final BigNativeAdView nativeAd;

  /** The Tv exit btn. */
  @NonNull public final TextView tvExitBtn;

  /**
   * Private, so each instance comes from bind with every view already checked for null.
   */
  private DialogExitAdBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull CardView cvNativeAd,
          @NonNull CardView cvTvExitBtn,
          @NonNull BigNativeAdView nativeAd,
          @NonNull TextView tvExitBtn) {
    this.rootView = rootView;
    this.cvNativeAd = cvNativeAd;
    this.cvTvExitBtn = cvTvExitBtn;
    this.nativeAd = nativeAd;
    this.tvExitBtn = tvExitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Provide inflated instance of view */
  @NonNull
  public static DialogExitAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View root2 = inflater.inflate(R.layout.dialog_exit_ad, root, false);
    // A true attachToRoot with a null root throws NullPointerException here, since only the parent
    // can receive the view.
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static DialogExitAdBinding bind(@NonNull View root) {
    int id;
    missingId:
    {
      id = R.id.cvNativeAd;
      CardView cvNativeAd = ViewBindings.findChildViewById(root, id);
      if (cvNativeAd == null) {
        break missingId;
      }

      id = R.id.cvTvExitBtn;
      CardView cvTvExitBtn = ViewBindings.findChildViewById(root, id);
      if (cvTvExitBtn == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // The found view must be a BigNativeAdView; another class under this ID throws
      // ClassCastException at this assignment rather than reaching the missing-ID path.
      BigNativeAdView nativeAd = ViewBindings.findChildViewById(root, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.tvExitBtn;
      TextView tvExitBtn = ViewBindings.findChildViewById(root, id);
      if (tvExitBtn == null) {
        break missingId;
      }

      return new DialogExitAdBinding(
          (ConstraintLayout) root, cvNativeAd, cvTvExitBtn, nativeAd, tvExitBtn);
    }
    // Reached only by a break, so id holds the absent child. For example, if cvNativeAd and
    // cvTvExitBtn exist but nativeAd does not, the message names nativeAd.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
