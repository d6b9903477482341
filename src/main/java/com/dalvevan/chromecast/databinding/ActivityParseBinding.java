/*
 * Holds the parse screen's views: a back icon, a loading section with name text and a progress
 * bar, and a failure section with an icon, a message and retry text. inflate builds activity_parse
 * and hands its root to bind, which casts it to LinearLayout. The private constructor then finds
 * each view once by id.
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

/** The views of activity_parse that its screen uses. */
public final class ActivityParseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView parseBack;

  @NonNull
  public final LinearLayout parseLoadingState;

  @NonNull
  public final TextView parseName;

  @NonNull
  public final ProgressBar playlistParseProgress;

  @NonNull
  public final LinearLayout parseFail;

  @NonNull
  public final ImageView ivParseFail;

  @NonNull
  public final TextView strParseFail;

  @NonNull
  public final TextView parseRetry;

  /**
   * Lookups are stored as returned, so each id must exist in activity_parse.
   */
  private ActivityParseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.parseBack = rootView.findViewById(R.id.parseBack);
    this.parseLoadingState = rootView.findViewById(R.id.parseLoadingState);
    this.parseName = rootView.findViewById(R.id.parseName);
    this.playlistParseProgress = rootView.findViewById(R.id.playlistParseProgress);
    this.parseFail = rootView.findViewById(R.id.parseFail);
    this.ivParseFail = rootView.findViewById(R.id.ivParseFail);
    this.strParseFail = rootView.findViewById(R.id.strParseFail);
    this.parseRetry = rootView.findViewById(R.id.parseRetry);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParseBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException unless the root is a LinearLayout.
    return new ActivityParseBinding((LinearLayout) rootView);
  }
}
