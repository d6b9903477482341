/*
 * Binds the folder layout, whose ConstraintLayout root holds a RecyclerView, two LinearLayouts,
 * two ImageViews and two TextViews, all required. bind resolves the seven children one by one in a
 * fixed order and jumps out at the first one absent, so construction happens only with every
 * reference present. The inflate overloads produce the root view and hand it to bind; callers that
 * already hold the view can call bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.chromecast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout may place any TextView subclass under this ID; another
   * view type fails the cast made when bind assigns it.
   */
  @NonNull
  public final TextView btnErrorLoadAgain;

  @NonNull
  public final LinearLayout flInternetError;

  @NonNull
  public final LinearLayout flNoMedia;

  @NonNull
  public final ImageView ivInternetError;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvInternetErrorHint;

  private FragmentFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnErrorLoadAgain, @NonNull LinearLayout flInternetError,
      @NonNull LinearLayout flNoMedia, @NonNull ImageView ivInternetError,
      @NonNull ImageView ivLoading, @NonNull RecyclerView rvFileList,
      @NonNull TextView tvInternetErrorHint) {
    this.rootView = rootView;
    this.btnErrorLoadAgain = btnErrorLoadAgain;
    this.flInternetError = flInternetError;
    this.flNoMedia = flNoMedia;
    this.ivInternetError = ivInternetError;
    this.ivLoading = ivLoading;
    this.rvFileList = rvFileList;
    this.tvInternetErrorHint = tvInternetErrorHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first gap: if both iv_loading and rv_file_list were absent, the block
      // breaks at iv_loading and only that name reaches the message.
      id = R.id.btn_error_load_again;
      TextView btnErrorLoadAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorLoadAgain == null) {
        break missingId;
      }

      id = R.id.fl_internet_error;
      LinearLayout flInternetError = ViewBindings.findChildViewById(rootView, id);
      if (flInternetError == null) {
        break missingId;
      }

      id = R.id.fl_no_media;
      LinearLayout flNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (flNoMedia == null) {
        break missingId;
      }

      id = R.id.iv_internet_error;
      ImageView ivInternetError = ViewBindings.findChildViewById(rootView, id);
      if (ivInternetError == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rv_file_list;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.tv_internet_error_hint;
      TextView tvInternetErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetErrorHint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the ConstraintLayout cast still throws
      // ClassCastException if the root is some other type.
      return new FragmentFolderBinding((ConstraintLayout) rootView, btnErrorLoadAgain,
          flInternetError, flNoMedia, ivInternetError, ivLoading, rvFileList, tvInternetErrorHint);
    }
    // getResourceName converts the numeric id left by the failed step into its resource name,
    // giving a message that points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
