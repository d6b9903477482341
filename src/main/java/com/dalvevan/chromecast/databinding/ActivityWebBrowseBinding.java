/*
 * Wraps a root of activity_web_browse that is already inflated and gives direct references to its
 * URL field, progress bar, web view and quick-cast views, each found once by id.
 */
package com.dalvevan.chromecast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.ui.view.CustomWebView2;
import com.dalvevan.chromecast.ui.view.LoadingProgressBar;

/** The views of activity_web_browse that are reached through a binding. */
public final class ActivityWebBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final LoadingProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomWebView2 webView;

  @NonNull
  public final ImageView ivWebSource, ivSourceIcon;

  @NonNull
  public final TextView tvQuickCastUrl;

  @NonNull
  public final ConstraintLayout clQuickCast;

  /**
   * Each of the two image fields from the shared declaration gets its own id below. Every id must
   * exist under this root, or findViewById leaves that field null.
   */
  private ActivityWebBrowseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.etUrl = rootView.findViewById(R.id.et_url);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.tvCancel = rootView.findViewById(R.id.tv_cancel);
    this.webView = rootView.findViewById(R.id.web_view);
    this.ivWebSource = rootView.findViewById(R.id.iv_web_source);
    this.ivSourceIcon = rootView.findViewById(R.id.iv_source_icon);
    this.tvQuickCastUrl = rootView.findViewById(R.id.tv_quick_cast_url);
    this.clQuickCast = rootView.findViewById(R.id.cl_quick_cast);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowseBinding bind(@NonNull View rootView) {
    // This layout's root is a ConstraintLayout, unlike the LinearLayout roots of the neighbouring
    // bindings, so passing a LinearLayout root here fails the cast.
    return new ActivityWebBrowseBinding((ConstraintLayout) rootView);
  }
}
